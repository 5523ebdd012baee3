#!/usr/bin/env bash
# android-prepare.sh TARGET_DIR -- run by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin has copied the AARs to TARGET_DIR/aar/main/*.aar (compile scope) and
# TARGET_DIR/aar/test/*.aar (all scopes; only those not in main are used).
#  1. unpacks each AAR beside itself and unzips its classes.jar (and libs/*.jar) into
#     TARGET_DIR/classes, or TARGET_DIR/test-classes for test-only AARs: that is how they get on the
#     class path (Maven itself never puts an AAR there);
#  2. runs Debian's aapt over the app's res/ and every AAR's res/: R.java for the app and for each
#     library that has an R.txt (--extra-packages), and TARGET_DIR/resources.ap_;
#  0. copies src/main/java less not-built.txt to TARGET_DIR/src-main, the tree the build compiles;
#  3. writes com/android/tools/test_config.properties, which points Robolectric at the manifest and ap_.
# Needs bash, unzip and Debian's aapt + android-framework-res (installed here when missing and root).
set -euo pipefail
T=$(realpath -m "${1:-target}")
P=$(cd "$(dirname "$0")/.." && pwd)
MANIFEST=$P/src/main/AndroidManifest.xml
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-prepare: installing Debian packages aapt, android-framework-res" >&2
    log=$(mktemp)
    { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res; } >"$log" 2>&1 \
      || { cat "$log" >&2; exit 1; }
    rm -f "$log"
  else
    echo "android-prepare: needs Debian packages aapt and android-framework-res" >&2; exit 1
  fi
fi

# 0. the sources the build compiles: src/main/java less the files named in not-built.txt
#    (one path a line, relative to src/main/java; "#" starts a comment)
S=$T/src-main
rm -rf "$S"; mkdir -p "$S"
cp -al "$P/src/main/java/." "$S/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$P/not-built.txt" 2>/dev/null | while read -r f; do
  [ -n "$f" ] && rm -f "$S/$f"
done

# Debian's framework-res.apk is Android 10 (API 29). android: attributes newer than that (seen: lStar,
# API 31, in androidx.core's ColorStateListItem) are dropped from the AARs' styleables; their R fields
# are added back after aapt as aliases of the library's own attribute of the same name (app:lStar).
mkdir -p "$T/aar"
FW_ATTRS=$T/aar/framework-attrs.txt
[ -s "$FW_ATTRS" ] || aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -nE 's#.*spec resource 0x0101[0-9a-f]{4} android:attr/([A-Za-z_]+).*#\1#p' | sort -u > "$FW_ATTRS"

fix_res() {   # $1 = an unpacked AAR's res/ ; writes $1/../aapt-aliases.txt
  local res=$1 x f st
  : > "$res/../aapt-aliases.txt"
  # aapt (v1) doesn't know aapt2's <id name="x"/> shorthand
  find "$res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
  for x in $(grep -rhoE '<attr name="android:[A-Za-z_]+"' "$res" | sed -E 's/.*android:([A-Za-z_]+)"/\1/' | sort -u | comm -13 "$FW_ATTRS" -); do
    for f in $(grep -rlE "<attr name=\"android:$x\"" "$res"); do
      awk -v x="android:$x" '/<declare-styleable/ {match($0, /name="[^"]+"/); s=substr($0, RSTART+6, RLENGTH-7)}
                             index($0, "<attr name=\"" x "\"") {print s "_android_" substr(x, 9) "=" s "_" substr(x, 9)}' "$f" \
        >> "$res/../aapt-aliases.txt"
      sed -i -E "/<attr name=\"android:$x\"[^>]*\/>/d" "$f"
    done
  done
}

# 1. unpack each AAR to TARGET_DIR/aar/{main,test}/<name>/, its classes into (test-)classes
mkdir -p "$T/classes" "$T/test-classes/com/android/tools"
shopt -s nullglob
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for a in "$T"/aar/$scope/*.aar; do
    [ $scope = test ] && [ -f "$T/aar/main/${a##*/}" ] && continue
    d=${a%.aar}
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ $? -eq 11 ]
      [ -d "$d/res" ] && fix_res "$d/res"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d "$out"; done
  done
done

# 2. resources: the app's res/ first (it wins), then each library's as an overlay
R=$T/generated-sources/r
rm -rf "$R"; mkdir -p "$R"
res=(-S "$P/src/main/res")
pkgs=()
for d in "$T"/aar/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res[@]}" \
  -J "$R" ${extra:+--extra-packages "$extra"} \
  -F "$T/resources.ap_" --output-text-symbols "$T"

for a in $(cat "$T"/aar/main/*/aapt-aliases.txt 2>/dev/null | sort -u); do
  for r in $(grep -rl "int ${a#*=} = " "$R"); do
    grep -q "int ${a%%=*} = " "$r" \
      || sed -i -E "s#^(\s*)public static final int ${a#*=} = ([0-9]+);#&\n\1public static final int ${a%%=*} = \2;#" "$r"
  done
done

# 3. Robolectric's build-system properties (what the Android Gradle plugin writes for unit tests);
#    Robolectric 4.18 reads android_merged_manifest, android_resource_apk and android_custom_package
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
PROPS
