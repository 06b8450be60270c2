#!/bin/bash
# Unpacks the AARs that Maven copied (classes onto the class path, res for aapt) and runs
# Debian's aapt to make R.java and the resource APK that Robolectric reads.
# Usage: build/resources.sh <aars dir> <target dir>
set -e
AARS=$1
TARGET=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
EXPLODED=$TARGET/aars-exploded
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/r" "$EXPLODED"
RES_ARGS=()
PACKAGES=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  dest=$TARGET/classes
  case "$name" in monitor-*|espresso-*) dest=$TARGET/test-classes ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PACKAGES+=("$pkg")
  fi
done
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay ${EXTRA:+--extra-packages "$EXTRA"} \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$TARGET/generated-sources/r" -F "$TARGET/resources.ap_"
