#!/bin/bash
# Compile app + AAR resources with Debian's aapt (v1) against framework-res.apk (API 29).
# Output: target/resources.ap_, target/AndroidManifest.xml, target/generated-sources/r/**/R.java
set -euo pipefail
BASE=$1; T=$2; FW=$3
GEN="$T/generated-sources/r"; RES="$T/aar-res"
rm -rf "$GEN" "$RES"; mkdir -p "$GEN" "$RES"
cp "$BASE/src/main/AndroidManifest.xml" "$T/AndroidManifest.xml"
sargs=(-S "${APP_RES:-$BASE/src/main/res}"); pkgs=()
while read -r n; do
  d="$T/aar/$n"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$n"
    python3 "$BASE/scripts/filter-res.py" "$RES/$n"
    sargs+=(-S "$RES/$n"); pkgs+=("$pkg")
  fi
done < "$T/aar/main.list"
mkdir -p "$T/aapt-symbols"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$T/AndroidManifest.xml" -I "$FW" "${sargs[@]}" \
  -J "$GEN" -F "$T/resources.ap_" --output-text-symbols "$T/aapt-symbols" \
  --min-sdk-version 24 --target-sdk-version 34 2>&1 | grep -v '^warning: string .* has no default translation' || true
[ -f "$T/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/AndroidManifest.xml" | head -1)
python3 "$BASE/scripts/gen-lib-r.py" "$T" "$APP_PKG"
[ -z "${GIVEN_R:-}" ] || rm -f "$GEN/com/pelmevex/riyadhparking/R.java"  # TMP
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java, $(du -h "$T/resources.ap_" | cut -f1) resources.ap_"
