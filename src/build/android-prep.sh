#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/aar/{compile,test}/
# into what a plain Maven build can use (run by exec-maven-plugin in generate-sources):
#   target/classes/, target/test-classes/  the classes of compile-/test-scope AARs (classes.jar, libs/*.jar)
#   target/generated-sources/r/      R.java for the app package and the AAR packages that use an R (aapt)
#   target/aar/resources.ap_         compiled resources + manifest for Robolectric (aapt)
#   target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
cd "${1:?usage: android-prep.sh <basedir>}"
T=target; AAR=$T/aar; GEN=$T/generated-sources/r
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for tool in aapt unzip perl; do
  command -v $tool >/dev/null || { echo "android-prep: '$tool' missing (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FW" ] || { echo "android-prep: $FW missing (apt-get install -y android-framework-res)" >&2; exit 1; }

# 1. explode each AAR into a folder of the same name (redone only when the .aar is newer)
for f in $AAR/*/*.aar; do
  d=${f%.aar}
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"; touch "$d/.done"
  fi
done

# 2. AAR classes onto the class paths Maven always has (see pom.xml for why): classes.jar and
#    libs/*.jar of compile-scope AARs into target/classes, of test-scope AARs into target/test-classes
for scope in compile:$T/classes test:$T/test-classes; do
  src=$AAR/${scope%%:*} out=${scope#*:}; mkdir -p "$out"
  for j in $src/*/classes.jar $src/*/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*' 2>&1 | { grep -v 'excluded filename not matched' || true; }
  done
done

# 2b. Bugly and the WeChat OpenSDK ship class-version-51 (Java 7) classes whose branches have no
#     StackMapTable frames (their obfuscator dropped them; Android never checks). A JVM rejects those
#     with "VerifyError: Expecting a stackmap frame", for version >= 51 without fallback. Marking such a
#     class as version 50 (Java 6, which has no invokedynamic either) lets the JVM verify it with the
#     old type-inferring verifier. Only version-51 classes whose bytes lack "StackMapTable" are touched.
grep -rLZ --include='*.class' StackMapTable $T/classes | perl -0 -ne '
  chomp; my @st = stat $_; open(my $f, "+<:raw", $_) or die "$_: $!"; seek($f, 6, 0); read($f, my $v, 2);
  if (unpack("n", $v) == 51) { seek($f, 6, 0); print $f pack("n", 50); $n++ } close $f;
  utime $st[8], $st[9], $_;  # keep the jar entry time: javac (test-compile) then sees no changed dependency
  END { print "android-prep: ", $n // 0, " class files without stack map frames set to version 50\n" }'

# 3. aapt: app res first (highest priority), then each AAR's res as overlays;
#    R.java for the app and, with the same ids, for each AAR package whose classes use their R
#    (14 of the 46 compile-scope AARs here; all would only add compile time); one run gives the apk the same ids.
S=(-S src/main/res); PKGS=()
for d in $AAR/compile/*/; do
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && S+=(-S "${d}res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # grep -c, not -q: -q closes the pipe early and, with pipefail, unzip's SIGPIPE reads as "no match"
  unzip -p "$d/classes.jar" | grep -ac "${pkg//.//}/R\\$" >/dev/null && PKGS+=("$pkg")
done
PKGS+=(com.cynenia.library)  # the app's library module shares its resources; com.pelveto.R is checked in
X=(); [ ${#PKGS[@]} -gt 0 ] && X=(--extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)")
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
INPUTS=(src/main/res src/main/AndroidManifest.xml "${A[@]:1}" "$0" $AAR/*/*/.done)
if [ -f $AAR/resources.ap_ ] && [ -d $GEN ] && [ -z "$(find "${INPUTS[@]}" -newer $AAR/resources.ap_ | head -1)" ]; then
  echo "android-prep: resources up to date, aapt skipped"
else
rm -rf $GEN $AAR/resources.ap_; mkdir -p $GEN
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" \
  -I "$FW" -J $GEN "${X[@]}" -F $AAR/resources.ap_
fi
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -f "$GEN/${APP_PKG//.//}/Manifest.java"  # the app's Manifest class (its custom permission) is checked in

# 4. tell Robolectric where the binary resources are (keys read by its DefaultManifestFactory)
P=$T/test-classes/com/android/tools; mkdir -p $P
cat > $P/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$AAR/resources.ap_
android_custom_package=$APP_PKG
PROPS
