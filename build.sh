#!/bin/sh
set -e
npm install
t=target
mvn -q dependency:copy-dependencies -DoutputDirectory=$t/deps
cap=node_modules/@capacitor/android/capacitor/src/main
pkgs=com.getcapacitor.android
for a in $t/deps/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d $t/classes
    [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
    pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $cap/res -o $t/deps/capacitor.zip
aapt2 compile --dir src/main/res -o $t/app.zip
aapt2 link -o $t/app.apk -I $t/deps/android-all-*.jar --manifest src/main/AndroidManifest.xml \
    $t/deps/*.zip $t/app.zip -A src/main/assets -A $cap/assets --java $t/gen --extra-packages $pkgs
rm $t/gen/app/bet/ff01/R.java
javac -d $t/classes -cp "$t/classes:$t/deps/*" $(find $cap/java $t/gen -name '*.java')
mvn -B test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
