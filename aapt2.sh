#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of the copied AARs and jars into
# target/classes, compiles and links the resources with aapt2 (ids as R.java gives them), compiles
# the libraries' R classes and writes Robolectric's test_config.properties.
set -e
T=$PWD/target; A=$T/aar; F=$T/flat; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $F $T/gen && mkdir -p $F $T/gen $T/classes $T/lstar/res/values $T/test-classes/com/android/tools
pkgs=
for f in $A/*.aar; do
  d=${f%.aar}; rm -rf $d; unzip -qo $f -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $T/classes
  [ ! -d $d/res ] || { aapt2 compile --dir $d/res -o $F/$(basename $d).flata
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml); }
done
for f in $A/*.jar; do unzip -qo $f -d $T/classes; done
find $T/classes -name module-info.class -delete
# core >= 1.7 names android:attr/lStar (API 31), which framework-res.apk (API 29) lacks
echo '<manifest package="android"/>' > $T/lstar/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $T/lstar/res/values/v.xml
aapt2 compile --dir $T/lstar/res -o $T/lstar.flata
aapt2 link -o $T/lstar.apk --manifest $T/lstar/AndroidManifest.xml $T/lstar.flata
# R.java's ids, so that the linked table matches them (style Theme_Orderli is resource Theme.Orderli)
awk '/static final class/ { t = $5 } /static int/ { n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
  print "com.example.orderli:" t "/" n " = " $6 }' src/main/java/com/example/orderli/R.java > $T/stable-ids.txt
p=${pkgs#:}
aapt2 compile --dir src/main/res -o $F/app.flata
aapt2 link -o $T/resources.ap_ -I $FW -I $T/lstar.apk --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  $(ls $F/*.flata | grep -v app.flata | sed 's/^/-R /') -R $F/app.flata --stable-ids $T/stable-ids.txt \
  --java $T/gen --custom-package ${p%%:*} --extra-packages ${p#*:} --non-final-ids
javac -nowarn -d $T/classes $(find $T/gen -name '*.java')
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.example.orderli\n' \
  $PWD/src/main/AndroidManifest.xml $T/resources.ap_ > $T/test-classes/com/android/tools/test_config.properties
