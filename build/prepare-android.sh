#!/usr/bin/env bash
# Maven's generate-sources step: unpacks the AARs (classes into target/classes, res for aapt),
# generates R with Debian's aapt and writes Robolectric's test_config.properties.
set -e
BASE=$(cd "$(dirname "$0")/.." && pwd); T=${1:-$BASE/target}
rm -rf "$T/aar"; mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES=(); PKGS=()
for f in "$T"/aar-files/*.aar; do
    d=$T/aar/$(basename "$f" .aar); mkdir -p "$d"; (cd "$d" && unzip -q -o "$f")
    [ -f "$d/classes.jar" ] && (cd "$T/classes" && unzip -qq -o "$d/classes.jar")
    if [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
        RES+=(-S "$d/res"); PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.a3733.azyxh
PROPS
