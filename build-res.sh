#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar (their classes into target/classes), makes R.java
# and the resource APK with Debian's aapt, and points Robolectric at them.
set -e
cd target
rm -rf aar-x r && mkdir -p aar-x r classes test-classes/com/android/tools
res=() pkgs=()
for aar in aar/*.aar; do
    dir=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    if [ -d "$dir/res" ]; then
        # Debian's aapt takes no <id name=..>
        sed -i 's/<id name=/<item type="id" name=/g' "$dir"/res/values/values.xml 2>/dev/null || true
        res+=(-S "$dir/res")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_ --extra-packages "$extra"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/resources.ap_" \
    "$(cd .. && pwd)/src/main/AndroidManifest.xml" > test-classes/com/android/tools/test_config.properties
