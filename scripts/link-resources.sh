#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied to target/aar-libs (classes onto the class path,
# resources beside the app's) and links all resources with Debian's aapt into the R classes and
# target/resources.ap_. Mends, in the unpacked copies only, the four things aapt 10 can't read.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
rdir=target/generated-sources/r
mkdir -p target/classes target/aar "$rdir"
libres=()
packages=()
for aar in target/aar-libs/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"\s*/>#<attr name="\1"/>#g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    libres+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" \
  -I "$framework" -J "$rdir" --custom-package com.app.abhibus \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
# Core's colour-state-list code reads the framework lStar index dropped above: point it at lStar.
grep -rl 'ColorStateListItem_lStar = ' "$rdir" | xargs -r sed -i \
  's#\(public static final int ColorStateListItem_\)lStar = \([0-9]*\);#&\n\1android_lStar = \2;#'
