#!/usr/bin/env bash
# Links the app's resources with the AARs' (copied by Maven into target/aars, unpacked here), generates R for the
# app and each library package, writes the resource apk that Robolectric reads, and puts each AAR's
# classes on the class path (target/classes).
set -euo pipefail
base=$1 target=$2 framework=$3
aars=$target/aars classes=$target/classes gen=$target/generated-sources/r
mkdir -p "$classes" "$gen" "$target/aars"
res=(-S "$base/src/main/res") pkgs=()
for file in "$aars"/*.aar; do
  aar=${file%.aar}
  [ "$aar" -nt "$file" ] && continue
  rm -rf "$aar"; mkdir -p "$aar"; (cd "$aar" && jar xf "$file")
  # The old support library's resources stand again, under the same names, in AndroidX.
  case $(basename "$aar") in support-*|collections-*|viewpager-28*|customview-28*|versionedparcelable-28*) rm -rf "$aar/res";; esac
  # aapt (v1) reads neither the <id> tag nor a format given again to a framework attribute.
  [ -d "$aar/res" ] && find "$aar/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's|<id name="([^"]*)"( */>\|></id>)|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
  # nor an id referred to before the view that declares it.
  [ -d "$aar/res" ] && find "$aar/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
done
for aar in "$aars"/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
  done
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && res+=(-S "$aar/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=br.com.dorveto.ligaonline
PROPS
