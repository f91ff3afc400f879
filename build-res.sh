#!/usr/bin/env bash
# Maven's generate-sources step: the source tree the compilers see, the AARs' classes and
# resources, R.java through Debian's aapt, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=$(realpath -m "${1:-target}")
PKG=com.fontart.stylishtext.stylishchat.fontstyle.keyboard

# 1. target/src: src/main/java less the files listed in build-excludes.txt (one path a line)
#    and in the file that EXTRA_EXCLUDES names, if set.
rm -rf $T/src && mkdir -p $T/src
cat build-excludes.txt ${EXTRA_EXCLUDES:-} | grep -v '^\s*\(#\|$\)' | sed 's/\s*#.*//' > $T/excludes.list || true
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') \
  | grep -vxF -f $T/excludes.list | while read -r f; do
    mkdir -p "$T/src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/src/$f"; done

# 2. Each AAR: classes into target/classes, its res folder and manifest package for aapt.
mkdir -p $T/aar-x $T/classes
RES_ARGS=() PKGS=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar-x/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    v="$dir/res/values/values.xml"
    if [ -f "$v" ]; then
      sed -i -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' \
             -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$v"
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done

# 3. R.java for the app and every library package, and the resource table.
EXTRA=$(printf '%s:' com.prinerex.artkeyboard "${PKGS[@]}"); EXTRA=${EXTRA%:}
ASSETS=(); if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res \
  "${RES_ARGS[@]}" "${ASSETS[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/resources.ap_

# 4. Robolectric reads the app's manifest, resources and assets from here.
C=$T/test-classes/com/android/tools
mkdir -p $C
{
  echo "android_resource_apk=$T/resources.ap_"
  echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
  echo "android_custom_package=$PKG"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$PWD/src/main/assets"; fi
} > $C/test_config.properties
