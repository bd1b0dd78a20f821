#!/usr/bin/env bash
# Unpacks each AAR under $1/aars into $1/unpacked/<artifactId>-<version>/ (classes.jar, res/, AndroidManifest.xml).
# aapt 1 can't read `<id name="x"/>` in newer AARs' values: those are rewritten to `<item type="id" name="x"/>`;
# nor an `@id/x` in a layout before x is declared: layouts' `@id/` become `@+id/`. SmartRefreshLayout's AARs
# are built against the support library: their classes get the AndroidX names (build/Jetify.java).
set -euo pipefail
target=$1
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dest="$target/unpacked/$name"
  [ "$dest/.done" -nt "$aar" ] && continue
  rm -rf "$dest"; mkdir -p "$dest"
  unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dest" 2>/dev/null || true
  [ -f "$dest/classes.jar" ] || (cd "$dest" && mkdir -p empty && jar cf classes.jar -C empty . && rmdir empty)
  if [ -d "$dest/res/values" ]; then
    find "$dest/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
  if [ -d "$dest/res" ]; then
    find "$dest/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  case "$name" in refresh-*) java "$(dirname "$0")/Jetify.java" "$dest/classes.jar" "$dest/classes.jetified.jar" && mv "$dest/classes.jetified.jar" "$dest/classes.jar";; esac
  touch "$dest/.done"
done
