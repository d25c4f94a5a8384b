#!/usr/bin/env bash
# Prepares an Android build for Maven (run by maven-antrun-plugin in generate-sources):
#  1. unpacks every AAR listed (by maven-dependency-plugin:build-classpath) in BUILD/aars.txt into
#     BUILD/aars/<groupId>.<artifactId>-<version>/ and patches the two aapt2-only constructs in their
#     values files that aapt v1 rejects
#  2. extracts each AAR's classes.jar (and libs/*.jar) into BUILD/classes, the one folder that is on
#     kotlinc's, javac's and Surefire's class path (test-only AARs, those of BUILD/aars-test.txt not in
#     BUILD/aars.txt, into BUILD/test-classes)
#  3. links the app's resources with those of every AAR, with Debian's aapt (v1) against Debian's
#     framework-res.apk (API 29), and writes
#       BUILD/generated-sources/aapt/**/R.java   R of the app package (by aapt) and of every library
#                                                package that has resources (only its own symbols,
#                                                from its R.txt, with the app's final ids)
#       BUILD/resources.ap_                      the resource APK Robolectric loads (binary resources)
#       BUILD/test-classes/com/android/tools/test_config.properties   where Robolectric finds them
# usage: android-prep.sh BASEDIR BUILD_DIR [LOCAL_REPO]  (needs bash, unzip, awk, sed, aapt, android-framework-res)
set -euo pipefail
basedir=$1
build=$2
repo=${3:-$HOME/.m2/repository}
manifest=$basedir/src/main/AndroidManifest.xml
app_res=$basedir/src/main/res
assets=$basedir/src/main/assets
aars=$build/aars
classes=$build/classes            # = ${project.build.outputDirectory}
gen=$build/generated-sources/aapt
symbols=$build/aapt-symbols
apk=$build/resources.ap_
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aapt=${AAPT:-aapt}

command -v unzip >/dev/null || { echo "android-prep: no unzip; apt-get install unzip" >&2; exit 1; }
command -v "$aapt" >/dev/null || { echo "android-prep: no aapt; apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-prep: no $framework; apt-get install android-framework-res" >&2; exit 1; }

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

# ---- 1 + 2: unpack AARs (again only when the .aar or this script is newer than the unpacked copy)
unpack() {  # unpack AAR_FILE DEST_DIR
  local aar=$1 dir=$2
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ] || [ "$0" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qq -o "$aar" -d "$dir"
    # aapt v1 rejects two things that aapt2 takes in AAR values files:
    #  - the shorthand <id name="x"/> (lifecycle 2.3, savedstate 1.1)       -> <item type="id" name="x"/>
    #  - a format on a framework attr in a styleable (constraintlayout 2.x) -> format dropped
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' {} +
    fi
    touch "$dir/.unpacked"
  fi
}
extract_classes() {  # extract_classes UNPACKED_AAR_DIR CLASSES_DIR
  local jar
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF" "$2/module-info.class"
}

aar_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep '\.aar$' || true; }
aar_dir() {  # aar_dir AAR_FILE PARENT -> PARENT/<groupId>.<artifactId>-<version>
  local rel=${1#"$repo"/} group=""
  [ "$rel" != "$1" ] && group=$(dirname "$(dirname "$(dirname "$rel")")" | tr / .).
  echo "$2/$group$(basename "$1" .aar)"
}

# target/classes starts afresh on every build (AAR classes, then kotlinc's and javac's output):
# no class of a deleted or excluded source file survives
rm -rf "$classes"
mkdir -p "$aars" "$classes" "$build/test-classes"
main_dirs=()
while read -r aar; do
  dir=$(aar_dir "$aar" "$aars")
  unpack "$aar" "$dir"
  extract_classes "$dir" "$classes"
  main_dirs+=("$dir")
done < <(aar_list "$build/aars.txt")
# test-only AARs (androidx.test:monitor, espresso-idling-resource from Robolectric): classes only
while read -r aar; do
  grep -qxF "$aar" <(aar_list "$build/aars.txt") && continue
  dir=$(aar_dir "$aar" "$aars-test")
  unpack "$aar" "$dir"
  extract_classes "$dir" "$build/test-classes"
done < <(aar_list "$build/aars-test.txt")

# libraries still compiled against the support library (SmartRefreshLayout v2's kernel): point them at AndroidX
python3 "$basedir/tools/jetify.py" "$classes"

# ---- 3: aapt
app_pkg=$(manifest_package "$manifest")
args=(-S "$app_res")            # first -S wins on a clash: the app overrides its libraries
declare -A lib_rtxt=()          # library package -> its R.txt file(s)
for dir in "${main_dirs[@]}"; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && lib_rtxt[$pkg]="${lib_rtxt[$pkg]:-} $dir/R.txt"
  fi
done

# aapt v1 fails on @id/x when x is declared by @+id/x only further on (material 1.4 layouts):
# declare every @+id of every res dir up front, as the last (weakest) res dir
ids_res=$build/generated-res/ids
mkdir -p "$ids_res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#args[@]}; i += 2)); do
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "${args[$i]}" || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids_res/values/ids.xml"
args+=(-S "$ids_res")
[ -d "$assets" ] && args+=(-A "$assets")

rm -rf "$gen" "$symbols"
mkdir -p "$gen" "$symbols"
cmd=("$aapt" package -f -m --auto-add-overlay
  -M "$manifest" -I "$framework" "${args[@]}"
  -J "$gen" --output-text-symbols "$symbols" -F "$apk")
echo "android-prep: ${cmd[*]}"
"${cmd[@]}"

# the app's other R namespaces (com.cyradex.cloud.R, com.cyradex.cmr.R): the whole app R, same ids
for pkg in com.cyradex.cloud com.cyradex.cmr; do
  mkdir -p "$gen/${pkg//.//}"
  sed "1,/^package /s/^package .*;/package $pkg;/" "$gen/${app_pkg//.//}/R.java" > "$gen/${pkg//.//}/R.java"
done

# R of each library package: the names in its R.txt, the values of the app's R.txt
for pkg in "${!lib_rtxt[@]}"; do
  out=$gen/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; jt[k] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    {
      k = $2 " " $3
      if (!(k in val) || (k in seen)) next
      seen[k] = 1
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
      print "}"
    }' "$symbols/R.txt" ${lib_rtxt[$pkg]} > "$out"
done

cfg_dir=$build/test-classes/com/android/tools
mkdir -p "$cfg_dir"
cat > "$cfg_dir/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app_pkg
PROPS
echo "android-prep: $(( ${#args[@]} / 2 )) res/asset dirs; R for $app_pkg + ${#lib_rtxt[@]} library packages"
