#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts each one's classes on the classpath
# (target/classes) and packages the app's and the libraries' resources with Debian's aapt into
# target/resources.ap_, writing the libraries' R classes to target/generated-sources/r.
set -euo pipefail
target=target
mkdir -p "$target/classes" "$target/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in "$target"/aar/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "../$(basename "$aar")")
  [[ -f $dir/classes.jar ]] && (cd "$target/classes" && jar xf "../../$dir/classes.jar")
  [[ -d $dir/res ]] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
rm -rf "$target/classes/META-INF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" \
  -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R classes are first-commit code under src/main/java.
rm -f "$target/generated-sources/r/com/torradex/apps/hindi/shayari/sms/R.java"
