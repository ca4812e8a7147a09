#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): puts each unpacked AAR's classes on the class
# path and links the app's res/ (first, so it wins) with every library's res through Debian's
# aapt, giving R.java for the app and for each library package, and the resource apk that
# Robolectric reads (named in com/android/tools/test_config.properties).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=${1:-$root/target}
gen=$t/generated-sources/r
manifest=$root/src/main/AndroidManifest.xml
mkdir -p "$t/classes" "$gen" "$t/test-classes/com/android/tools"
rm -rf "$t/lib-res"
mkdir -p "$t/lib-res"
res=(-S "$root/src/main/res")
pkgs=()
for a in "$t"/aar/*.aar; do
  n=$(basename "$a" .aar)
  d=$t/aar/$n
  [ "$a" -nt "$d" ] && rm -rf "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$t/lib-res/$n"
  # aapt v1 refuses three forms that newer AAR resources use: rewrite a copy.
  find "$t/lib-res/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$t/lib-res/$n" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$t/lib-res/$n")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$gen" -F "$t/resources.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.apk
android_merged_manifest=$manifest
android_custom_package=com.garravel.gpstracker.phone
PROPS
