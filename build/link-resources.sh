#!/usr/bin/env bash
# Puts each AAR's classes on the class path (the build's output folder) and links the app's
# resources with the AARs' resources through Debian's aapt v1: R.java for the app and for each
# AAR package with resources (but androidx.cardview, whose R.java is the app's own code), and
# the resource apk (with src/main/assets) that Robolectric reads.
set -euo pipefail
base=$1
out=$2
framework=$3
work=$out/aar
classes=$out/classes
gen=$out/generated-sources/r
mkdir -p "$work" "$classes" "$gen"

res=()
pkgs=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 reads neither <id name=.../> nor a format on an android: attribute.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#(<attr )format="[^"]*"[[:space:]]+(name="android:)#\1\2#g' {} +
      case $name in
        material-*) find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} + ;;
      esac
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$classes"
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ "$pkg" = androidx.cardview ] || pkgs+=("$pkg")
  fi
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
if [ -d "$base/src/main/assets" ]; then
  # aapt v1 refuses file names outside ASCII: it links a copy without them, and they are added to
  # the apk after it (the agreement texts that the login screens open).
  rm -rf "$out/assets" && cp -r "$base/src/main/assets" "$out/assets"
  LC_ALL=C find "$out/assets" -name '*[^ -~]*' -delete
  assets=(-A "$out/assets")
fi
app_res=()
[ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${app_res[@]}" "${res[@]}" \
  --extra-packages "$extra" -I "$framework" -J "$gen" -F "$out/res.apk" "${assets[@]}"
if [ -d "$base/src/main/assets" ]; then
  python3 - "$out/res.apk" "$base/src/main/assets" <<'EOF'
import os, sys, zipfile
apk, root = sys.argv[1], sys.argv[2]
with zipfile.ZipFile(apk, 'a') as z:
    for d, _, files in os.walk(root):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), root)
            if not rel.isascii():
                z.write(os.path.join(d, f), 'assets/' + rel)
EOF
fi
