#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:  android-res.sh <basedir> <build-dir> <app-package>
# Needs: aapt + framework-res.apk  (apt-get install -y aapt android-framework-res)
set -euo pipefail
base=$1; out=$2; pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk

# 1. unzip the AARs copied by maven-dependency-plugin, and put their classes on the class paths
#    (javac and surefire both see target/classes; test-only AARs go to target/test-classes)
unpack() {  # unpack <aar-dir> <classes-dir>
  local f d j
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d="${f%.aar}"; rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
unpack "$out/aar" "$out/classes"
unpack "$out/aar-test" "$out/test-classes"

# 2. aapt: app res first (wins), then every AAR's res as auto-added overlay.
#    R is generated for the app package and for every AAR package that ships resources
#    (their compiled code references <libpkg>.R).
res=(-S "$base/src/main/res")
extra=()
for d in "$out"/aar/*/; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res[@]}" ${assets[@]+"${assets[@]}"} \
  -I "$fw" \
  -J "$out/generated-sources/r" \
  -F "$out/resources.ap_" \
  --extra-packages "$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)"

# 3. Robolectric binary-resources config on the test class path
cfg="$out/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=$pkg
PROPS
