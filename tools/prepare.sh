#!/usr/bin/env bash
# Unpacks the AARs Maven copied, compiles the app's resources with Debian's aapt (R for every package with final ids,
# plus the resource package Robolectric reads), builds the empty native OAID library and writes the class path.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/res-fixed $T/generated-sources/r
mkdir -p $T/aar $T/aar-classes $T/classes $T/generated-sources/r $T/native $T/test-classes/com/android/tools src/main/assets
pkgs=com.dalnora.pack
resargs=()
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  unzip -qo "$f" -d "$d"
  if [[ $n == refresh-*-2.0.5 ]]; then
    # built against the support library: rewrite its references to AndroidX
    unzip -qo "$d/classes.jar" -d "$d/jetified"
    java -cp "$(cat $T/asm-classpath.txt)" tools/Jetify.java "$d/jetified"
    cp -r "$d/jetified/." $T/aar-classes/
  elif [ -f "$d/classes.jar" ]; then
    unzip -qo "$d/classes.jar" -d $T/aar-classes
  fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/aar-classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Debian's aapt (Android 10) can't read three forms the AndroidX resources use: rewrite the unpacked copies
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    resargs+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$p"
  fi
done
cp -r $T/aar-classes/. $T/classes/
aapt package -f -m --auto-add-overlay -M "${MANIFEST:-src/main/AndroidManifest.xml}" -S "${RES:-src/main/res}" "${resargs[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/app.ap_ -A src/main/assets --extra-packages "$pkgs"
gcc -shared -fPIC -o $T/native/libmsaoaidsec.so stubs/native/msaoaidsec.c
abs=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_resource_apk=$abs/$T/app.ap_
android_merged_assets=$abs/src/main/assets
android_custom_package=com.hnhs.qsdj
P
# the compile class path, for checking single files with javac
mkdir -p $T/r-classes
javac -nowarn -d $T/r-classes $(find $T/generated-sources/r -name '*.java')
echo "$(cat $T/jar-classpath.txt):$abs/$T/aar-classes:$abs/$T/r-classes" > $T/classpath.txt
