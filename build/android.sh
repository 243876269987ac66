#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run at generate-sources:
#  - unpacks the AARs that maven-dependency-plugin copied to target/aars, their classes into target/classes
#    (and those of target/test-aars into target/test-classes);
#  - compiles the libraries' and the app's resources with Debian's aapt2 and links them against the
#    framework resources of android-all 14 into target/android/resources.ap_;
#  - writes an R class for the app and for each library package, compiled into target/classes;
#  - writes com/android/tools/test_config.properties, which points Robolectric at the linked resources.
# Usage: bash build/android.sh TARGET_DIR
set -euo pipefail
T=$1
FRAMEWORK_JAR=$(ls "$T"/framework/android-all-*.jar)
ROOT=$(pwd)
A=$T/android
rm -rf "$A"
mkdir -p "$A/aar" "$A/flat" "$A/gen" "$A/framework" "$T/classes" "$T/test-classes/com/android/tools"

for f in "$T"/aars/*.aar; do
  d=$A/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
done
for f in "$T"/test-aars/*.aar; do
  unzip -q -o -d "$T/test-classes" "$f" classes.jar
  unzip -q -o -d "$T/test-classes" "$T/test-classes/classes.jar"
done
rm -rf "$T"/{classes,test-classes}/{module-info.class,META-INF/versions} "$T/test-classes/classes.jar"

# aapt2 takes an APK for -I: the framework's resource table and manifest, stored uncompressed.
(cd "$A/framework" && unzip -q -o "$FRAMEWORK_JAR" resources.arsc AndroidManifest.xml \
  && jar --create --no-manifest --no-compress --file ../framework.apk resources.arsc AndroidManifest.xml)

# Debian's aapt2 knows no <macro> resources (material): put each @macro/NAME's value in its place.
python3 - "$A/aar" <<'PY'
import glob, re, sys
files = glob.glob(sys.argv[1] + "/*/res/*/*.xml")
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
values = {}
for f in files:
    values.update(macro.findall(open(f, encoding="utf-8").read()))
for f in files:
    text = open(f, encoding="utf-8").read()
    if "macro" not in text:
        continue
    text = macro.sub("", text)
    while "@macro/" in text:
        text = re.sub(r"@macro/([\w.]+)", lambda m: values[m.group(1)], text)
    open(f, "w", encoding="utf-8").write(text)
PY

libs=()
for d in "$A"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    n=$(basename "$d")
    aapt2 compile --legacy --dir "$d/res" -o "$A/flat/$n.zip"
    libs+=(-R "$A/flat/$n.zip")
  fi
done
aapt2 compile --dir "$ROOT/src/main/res" -o "$A/flat/app.zip"
aapt2 link -o "$A/resources.ap_" -I "$A/framework.apk" --manifest "$ROOT/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors "${libs[@]}" -R "$A/flat/app.zip" \
  --java "$A/gen" --output-text-symbols "$A/R.txt" 2>&1 | grep -v "Unknown chunk type" || true
[ -f "$A/R.txt" ] || { echo "aapt2 link failed"; exit 1; }

# Each library's classes read the ids of its own R class: write those from its R.txt with the linked ids.
python3 - "$A" <<'PY'
import collections, glob, os, re, sys
A = sys.argv[1]
linked = {}
for line in open(A + "/R.txt"):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    linked[(typ, name)] = (kind, value)
symbols = collections.defaultdict(set)
for manifest in glob.glob(A + "/aar/*/AndroidManifest.xml"):
    rtxt = os.path.join(os.path.dirname(manifest), "R.txt")
    if not os.path.exists(rtxt):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    for line in open(rtxt):
        parts = line.split(" ")
        if len(parts) >= 3 and (parts[1], parts[2]) in linked:
            symbols[package].add((parts[1], parts[2]))
for package, names in symbols.items():
    if package == "com.evvezo.freeinternet":
        continue
    types = collections.defaultdict(list)
    for typ, name in sorted(names):
        kind, value = linked[(typ, name)]
        if kind == "int[]":
            value = "{ " + value.strip("{} ") + " }"
        types[typ].append(f"    public static final {kind} {name} = {value};")
    out = [f"package {package};", "public final class R {"]
    for typ, fields in types.items():
        out += [f"  public static final class {typ} {{"] + fields + ["  }"]
    out.append("}")
    path = os.path.join(A, "gen", package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(out) + "\n")
PY
find "$A/gen" -name R.java > "$A/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$T/classes" @"$A/r-sources.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$A/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.evvezo.freeinternet
EOF
