// Stand-in for the Firebase SDK's FirebaseAuth and FirebaseUser: email and password accounts kept
// in memory by the default FirebaseApp.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseUser internal constructor(val email: String)

class FirebaseAuth internal constructor() {
    private val passwords = mutableMapOf<String, String>()

    var currentUser: FirebaseUser? = null
        private set

    fun createUserWithEmailAndPassword(email: String, password: String): Task<FirebaseUser> {
        if (email in passwords) {
            return Tasks.forException(Exception("The email address is already in use by another account."))
        }
        // Unlike the SDK, which signs the new user in and returns an AuthResult, this leaves
        // currentUser unset.
        passwords[email] = password
        return Tasks.forResult(FirebaseUser(email))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<FirebaseUser> = when (passwords[email]) {
        null -> Tasks.forException(Exception("There is no user record for this email."))
        password -> Tasks.forResult(FirebaseUser(email).also { currentUser = it })
        else -> Tasks.forException(Exception("The password is invalid."))
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseAuth = FirebaseApp.getInstance().auth
    }
}
