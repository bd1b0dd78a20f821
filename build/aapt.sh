#!/usr/bin/env bash
# Links the app's res/ and manifest with every unpacked AAR's res/ using Debian's aapt 1, writing R.java for the
# app package and for each library package into $2 and the linked resources into $3.
set -euo pipefail
root=$1; gen=$2; apk=$3
libs="$root/libs/target/unpacked"
args=(); pkgs=()
for d in "$libs"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p "$gen" "$(dirname "$apk")"
pkgs+=(com.lorvofen.liaoba com.lorvofen.feature.live com.yalantis.ucrop com.tencent.qcloud.tuikit.tuichat com.tordaza.likepool io.agora.rtc)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$apk"
