#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#
#  1. Unpacks every AAR that Maven resolved (lists written by maven-dependency-plugin in
#     initialize): app AARs' classes.jar (and libs/*.jar) into $AAR_CLASSES, test-only AARs'
#     (androidx.test:monitor, espresso-idling-resource) into $TEST_AAR_CLASSES. pom.xml puts those
#     two directories on the kotlinc/kapt/javac/surefire class paths. Maven itself never puts an
#     AAR on a class path.
#  0. Stages the sources the compilers read: src/main/java and stubs/android, less each path listed
#     in build/excluded-sources.txt (first-commit files that do not compile yet).
#  2. Runs Debian's aapt (v1) over the app's res/ plus every AAR's res/ (app first: the first -S
#     wins), against Debian's framework-res.apk, and writes
#       - R.java for the app package (every symbol of the merged table) and, from each AAR's R.txt,
#         an R class for the AAR's manifest package with the same ids (library-r.awk);
#       - target/android/resources.apk (resources.arsc + compiled XML + manifest + assets),
#         which Robolectric loads in its default (binary) resources mode.
#
# Inputs come from the environment (set in pom.xml).
set -euo pipefail

: "${BUILD_DIR:?}" "${AAR_CLASSES:?}" "${TEST_AAR_CLASSES:?}" "${APP_MANIFEST:?}" "${APP_RES:?}" "${APP_PACKAGE:?}" "${FRAMEWORK_APK:?}" \
  "${GEN_DIR:?}" "${RES_APK:?}"
APP_ASSETS=${APP_ASSETS:-}
EXTRA_R_PACKAGES=${EXTRA_R_PACKAGES:-}

log() { echo "[android-resources] $*"; }

# ---- staged sources ---------------------------------------------------------------------------
if [ -n "${STAGED_SRC:-}" ]; then
  top=$(cd "$(dirname "$0")/.." && pwd)
  rm -rf "$STAGED_SRC"; mkdir -p "$STAGED_SRC"
  for d in "$top/src/main/java" "$top/stubs/android"; do
    [ -d "$d" ] && cp -a "$d/." "$STAGED_SRC/"
  done
  if [ -f "$top/build/excluded-sources.txt" ]; then
    while read -r f; do
      f=${f%%#*}; f=${f// /}
      [ -n "$f" ] && rm -rf "$STAGED_SRC/${f#src/main/java/}"
    done < "$top/build/excluded-sources.txt"
  fi
fi

# ---- tools: Debian packages aapt and android-framework-res -------------------------------
if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_APK" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    log "installing Debian packages aapt android-framework-res"
    export DEBIAN_FRONTEND=noninteractive
    apt-get install -y -q aapt android-framework-res >/dev/null 2>&1 || {
      apt-get update -q >/dev/null && apt-get install -y -q aapt android-framework-res >/dev/null; }
  else
    echo "aapt or $FRAMEWORK_APK missing: run  sudo apt-get install aapt android-framework-res" >&2
    exit 1
  fi
fi

ANDROID_DIR="$BUILD_DIR/android"
AAR_DIR="$ANDROID_DIR/aars"
rm -rf "$AAR_CLASSES" "$TEST_AAR_CLASSES"
mkdir -p "$AAR_DIR" "$AAR_CLASSES" "$TEST_AAR_CLASSES" "$GEN_DIR" "$(dirname "$RES_APK")"

# maven-dependency-plugin:build-classpath writes one line, entries separated by ':'
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t APP_AARS < <(read_list "$ANDROID_DIR/app-aars.txt")
mapfile -t ALL_AARS < <(read_list "$ANDROID_DIR/all-aars.txt")

# <group-path>/<artifact>/<version>/<artifact>-<version>.aar -> group.artifact-version (unique)
aar_key() {
  local f=$1 v a g
  v=$(basename "$(dirname "$f")"); a=$(basename "$(dirname "$(dirname "$f")")")
  g=$(dirname "$(dirname "$(dirname "$f")")"); g=${g#*/repository/}; g=${g//\//.}
  echo "$g.$a-$v"
}

unpack() {  # $1 = aar file, prints the directory
  local key dir
  key=$(aar_key "$1"); dir="$AAR_DIR/$key"
  if [ ! -f "$dir/.stamp" ] || [ "$1" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    touch "$dir/.stamp"
  fi
  echo "$dir"
}

extract_classes() {  # $1 = unpacked aar dir, $2 = class output dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    # -n: never overwrite: the first on the class path wins, as on a real class path
    unzip -q -n "$j" -d "$2"
  done
}

RES_ARGS=(-S "$APP_RES")
ASSET_ARGS=()
[ -n "$APP_ASSETS" ] && [ -d "$APP_ASSETS" ] && ASSET_ARGS+=(-A "$APP_ASSETS")
EXTRA_PKGS=()       # R classes written whole by aapt (--extra-packages)
LIB_PKGS=()         # R classes written from each AAR's R.txt with the merged ids
declare -A LIB_R_TXT=()
declare -A IS_APP_AAR=()

for aar in "${APP_AARS[@]}"; do
  IS_APP_AAR[$aar]=1
  dir=$(unpack "$aar")
  extract_classes "$dir" "$AAR_CLASSES"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ]; then ASSET_ARGS+=(-A "$dir/assets"); fi
  pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  # a library needs its own R class when it has resources (R.txt non-empty)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -s "$dir/R.txt" ] && [ -z "${LIB_R_TXT[$pkg]-}" ]; then
    LIB_R_TXT[$pkg]="$dir/R.txt"; LIB_PKGS+=("$pkg")
  fi
done

for aar in "${ALL_AARS[@]}"; do
  [ -n "${IS_APP_AAR[$aar]-}" ] && continue
  dir=$(unpack "$aar")
  extract_classes "$dir" "$TEST_AAR_CLASSES"
done

# extra R packages asked for by the app itself (space/colon separated), e.g. an R class of a
# library that is not a dependency: aapt writes every R copy with all ids of the merged table
for pkg in ${EXTRA_R_PACKAGES//:/ }; do
  case " ${EXTRA_PKGS[*]-} " in *" $pkg "*) ;; *) EXTRA_PKGS+=("$pkg");; esac
done

log "${#APP_AARS[@]} app AARs, $(( ${#ALL_AARS[@]} - ${#APP_AARS[@]} )) test-only AARs, ${#LIB_PKGS[@]} library R classes"

rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR"
extra=$(IFS=:; echo "${EXTRA_PKGS[*]-}")
AAPT_CMD=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$APP_MANIFEST"
  -I "$FRAMEWORK_APK"
  "${RES_ARGS[@]}"
  ${ASSET_ARGS[@]+"${ASSET_ARGS[@]}"}
  --custom-package "$APP_PACKAGE"
  ${extra:+--extra-packages "$extra"}
  -J "$GEN_DIR"
  --output-text-symbols "$ANDROID_DIR"
  -F "$RES_APK")
printf '%q ' "${AAPT_CMD[@]}" > "$ANDROID_DIR/aapt-command.txt"; echo >> "$ANDROID_DIR/aapt-command.txt"
if ! "${AAPT_CMD[@]}"; then
  echo "[android-resources] aapt failed; command: $ANDROID_DIR/aapt-command.txt" >&2
  exit 1
fi
# Library R classes, as Android Gradle Plugin writes them: only the symbols of the library's own
# R.txt, with the ids of the merged table (aapt's --extra-packages would copy all ~3,000 symbols
# into every one of ~35 packages: 40 MB of Java that kotlinc, kapt and javac all have to read).
MISSING_LOG="$ANDROID_DIR/library-r-missing.txt"; : > "$MISSING_LOG"
for pkg in ${LIB_PKGS[@]+"${LIB_PKGS[@]}"}; do
  out="$GEN_DIR/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -v lib="${LIB_R_TXT[$pkg]}" -v missing_log="$MISSING_LOG" \
    -f "$(dirname "$0")/library-r.awk" "$ANDROID_DIR/R.txt" "${LIB_R_TXT[$pkg]}" > "$out"
done
if [ -s "$MISSING_LOG" ]; then
  log "left out of library R classes (resources of older support libraries, not in the merged table): $(tr '\n' ' ' < "$MISSING_LOG")"
fi
log "wrote $RES_APK, R.java for $APP_PACKAGE${EXTRA_PKGS[*]:+ (and whole copies for ${EXTRA_PKGS[*]})} and ${#LIB_PKGS[@]} library R classes"
