#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
# target/classes, and lets Debian's aapt make R (for the app and each library package) and the
# resource APK that Robolectric reads.
set -euo pipefail
FRAMEWORK_RES="$1"
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar-unpacked" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aar-unpacked/$name"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$T/classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
        packages+=("$pkg")
    fi
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
# The other version's BusDBHelper reads the app's strings through com.example.wusthelper.R.
packages+=(com.example.wusthelper)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res \
    "${res_args[@]}" "${assets[@]}" --auto-add-overlay -I "$FRAMEWORK_RES" -F "$T/resources.ap_" \
    --extra-packages "$extra"
root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_custom_package=com.melnolix.wusthelper
android_merged_assets=$root/src/main/assets
PROPS
