#!/usr/bin/env bash
# Build step (generate-sources): lays out the sources that the build holds, unpacks the AARs'
# classes onto the class path and links all resources with Debian's aapt into R classes and an apk
# that Robolectric reads.  Args: basedir builddir framework-res.apk
set -euo pipefail
base=$1; out=$2; fw=$3
cd "$base"

# 1. the first-commit sources less the ones still left out (excluded-sources.txt, a path a line)
src="$out/included-src"
rm -rf "$src"; mkdir -p "$src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$out/all-sources.txt"
grep -v '^\s*\(#\|$\)' excluded-sources.txt | sort -u > "$out/excluded.txt" || true
comm -23 "$out/all-sources.txt" "$out/excluded.txt" > "$out/included.txt"
(cd src/main/java && while read -r f; do mkdir -p "$src/$(dirname "$f")"; cp "$f" "$src/$f"; done) < "$out/included.txt"

# the stand-ins: each folder of stubs/ is one library's (or service's) source root
rm -rf "$out/stubs-src"; mkdir -p "$out/stubs-src"
for d in stubs/*/; do
  [ -d "$d" ] || continue
  (cd "$d" && find . -type f \( -name '*.java' -o -name '*.kt' \) -exec cp --parents {} "$out/stubs-src/" \;)
done

# 2. AAR classes and jars into target/classes (main) and target/test-classes (test)
unpack() { # dir-of-aars classes-dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$out/aar-x/$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; (cd "$d" && jar xf "$aar")
    fi
    # AARs built on the old support library get Jetifier's renaming to AndroidX, once
    if [ ! -e "$d/.jetified" ] && [ -e "$d/classes.jar" ]; then
      python3 "$base/scripts/jetify.py" "$d/classes.jar"; touch "$d/.jetified"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] || continue
      (cd "$2" && jar xf "$j")
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack "$out/aars/main" "$out/classes"
unpack "$out/aars/test" "$out/test-classes"

# 3. resources: the app's res and each AAR's res, linked by aapt v1 (the AAR res need three rewrites)
res_args=(); pkgs=""
for aar in "$out"/aars/main/*.aar; do
  d="$out/aar-x/$(basename "$aar" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -e "$d/.fixed" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      touch "$d/.fixed"
    fi
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$p"
  fi
done
own=com.health.exk.home:com.health.exk.login:com.health.exk.message:com.health.exk.nim:com.health.exk.personal:com.health.exk.pfriend:com.health.exk.dgroup:com.health.commonlibrary:com.base.base:com.xk.update:com.gitee.valtelin.skbase:net.cyvofen.familydoctor:net.cyvofen.cdss:net.cyvofen.sunbase:com.netease.nim.avchatkit:com.netease.nim.uikit
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$fw" -S src/main/res "${res_args[@]}" -A src/main/assets \
  --extra-packages "$own$pkgs" \
  -J "$out/generated-sources/r" -F "$out/app-resources.ap_"
