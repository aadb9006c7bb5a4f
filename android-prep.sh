#!/usr/bin/env bash
# android-prep.sh BASEDIR BUILDDIR MIN_SDK TARGET_SDK EXTRA_R_PACKAGES(colon-separated) [EXCLUDE_LIST]
#
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR of
# the dependency graph to BUILDDIR/aar/{compile,runtime,test}/*.aar. It
#  1. unzips the AARs; classes.jar + libs/*.jar of compile/runtime AARs go into BUILDDIR/classes
#     (on Maven's compile and test class paths), those of test AARs into BUILDDIR/test-classes;
#  2. rewrites aapt2-only resource syntax in copies of the AAR and app res so Debian's aapt accepts it;
#  3. writes the merged manifest and runs aapt once over app res + every AAR res: resources.ap_,
#     R.txt and R.java for the manifest package and EXTRA_R_PACKAGES;
#  4. writes R.java for every AAR package from that AAR's R.txt, with the merged table's ids;
#  5. writes com/android/tools/test_config.properties for Robolectric (binary resources);
#  0. copies src/main/java to BUILDDIR/java, the compiled source root, less what the exclude list (build-excludes.txt)
#     names (one path under src/main/java a line; a folder ends in /; # starts a comment).
# Needs: aapt, android-framework-res, unzip, perl (Debian). Never writes outside BUILDDIR.
set -euo pipefail
BASE=$1; T=$2; MIN_SDK=${3:-21}; TARGET_SDK=${4:-35}; EXTRA_PKGS=${5:-}; EXCLUDES=${6:-$BASE/build-excludes.txt}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # Debian package android-framework-res (API 29)
# Framework attrs newer than API 29 that resources use: name:format:id. Ids are android.R.attr
# constants: javap -constants -cp android-all-*.jar 'android.R$attr' | grep NAME
EXT_ATTRS="lStar:float:0x01010647"                               # androidx.core >= 1.7 declares android:lStar
# AARs built against the old support library: their class files are pointed at the AndroidX classes
# (constant-pool strings rewritten, as Jetifier does)
JETIFY="io.github.scwang90.refresh-layout-kernel-2.1.0"
JETIFY_PL='
  my @map = (["android/support/annotation/", "androidx/annotation/"],
    ["android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"],
    ["android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"],
    ["android/support/v4/content/", "androidx/core/content/"], ["android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"],
    ["android/support/v4/view/", "androidx/core/view/"], ["android/support/v4/widget/", "androidx/core/widget/"],
    ["android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"]);
  my %size = (3 => 4, 4 => 4, 5 => 8, 6 => 8, 7 => 2, 8 => 2, 9 => 4, 10 => 4, 11 => 4, 12 => 4, 15 => 3, 16 => 2, 17 => 4, 18 => 4, 19 => 2, 20 => 2);
  for my $f (@ARGV) { open my $h, "<:raw", $f or die "$f: $!"; local $/; my $b = <$h>; close $h;
    my $n = unpack "n", substr($b, 8, 2); my ($o, $out) = (10, substr($b, 0, 10));
    for (my $i = 1; $i < $n; $i++) { my $t = ord substr($b, $o, 1);
      if ($t == 1) { my $l = unpack "n", substr($b, $o + 1, 2); my $u = substr($b, $o + 3, $l);
        for my $m (@map) { $u =~ s/\Q$m->[0]\E/$m->[1]/g } $out .= chr(1) . pack("n", length $u) . $u; $o += 3 + $l; next }
      die "$f: constant tag $t\n" unless $size{$t}; $out .= substr($b, $o, 1 + $size{$t}); $o += 1 + $size{$t}; $i++ if $t == 5 or $t == 6 }
    $out .= substr($b, $o); open $h, ">:raw", $f or die; print $h $out; close $h }'
A=$T/android; X=$A/aar; GEN=$T/generated-sources/aapt
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$A" "$T/classes" "$T/test-classes/com/android/tools"

# ---- 0. the built sources: src/main/java less the exclude list --------------------------------
rm -rf "$T/java"; mkdir -p "$T/java"
(cd "$BASE/src/main/java" && find . -type f | sed 's|^\./||' | sort) | perl -e '
  open my $h, "<", $ARGV[0] or die "$ARGV[0]: $!"; my @ex;
  while (<$h>) { s/#.*//; s/^\s+|\s+$//g; push @ex, $_ if length }
  LINE: while (my $f = <STDIN>) { chomp $f;
    for my $e (@ex) { next LINE if $f eq $e or ($e =~ m{/$} and index($f, $e) == 0) }
    print "$f\n" }' "$EXCLUDES" |
  (cd "$BASE/src/main/java" && xargs -r -d '\n' cp -p --parents -t "$T/java")

# Rewrites aapt2-only resource syntax (AGP's aapt2 takes it, aapt1 does not), in place, in all
# XML files under the given folders.
aapt1_fix() {
  find "$@" -name '*.xml' -print0 | perl -0 -e '
    my @files = <STDIN>; chomp @files; my (%macro, %text);
    for my $f (@files) { local $/; open my $h, "<", $f or die "$f: $!"; $text{$f} = <$h>; close $h;
      while ($text{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2 } }
    for (1..10) { s{\@macro/([\w.]+)}{$macro{$1} // "\@macro/$1"}ge for values %macro }
    for my $f (@files) { my $s = $text{$f};
      if ($f =~ m{/values[^/]*/[^/]+$}) {
        $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;                          # <macro>
        $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;              # <id name=""/>
        $s =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;   # format= on android: attrs
        $s =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
        $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      } else {
        $s =~ s{(?<![\w:+])\@id/}{\@+id/}g;                # @id/x before its @+id/x (aapt1 wants @+id/)
      }
      $s =~ s{\@macro/([\w.]+)}{$macro{$1} // die "unknown macro $1 in $f\n"}ge;
      if ($s ne $text{$f}) { open my $w, ">", $f or die; print $w $s; close $w }
    }'
}

# ---- 1+2. unzip the AARs (again only when the set of AARs changed) ----------------------------
stamp=$(ls -l --time-style=+%s "$T"/aar/*/*.aar 2>/dev/null | awk '{print $5, $6, $7}' | md5sum)
if [ ! -f "$X/.stamp" ] || [ "$(cat "$X/.stamp")" != "$stamp" ]; then
  rm -rf "$X"; mkdir -p "$X"
  for scope in compile runtime test; do
    for aar in "$T/aar/$scope"/*.aar; do
      [ -e "$aar" ] || continue
      d=$X/$scope/$(basename "$aar" .aar); mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
      done
      case " $JETIFY " in *" $(basename "$aar" .aar) "*)
        unzip -Z1 "$d/classes.jar" | grep '\.class$' | (cd "$dest" && xargs -r -d '\n' perl -e "$JETIFY_PL");; esac
      rm -f "$dest/META-INF/MANIFEST.MF"
      # framework-res.apk is API 29: drop res folders for API 30+ (values-v31, color-v31, ...)
      [ -d "$d/res" ] && find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
          -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
    done
  done
  aapt1_fix "$X"
  echo "$stamp" > "$X/.stamp"
fi

# ---- framework attrs newer than API 29: a tiny package "android" (id 0x01) used as 2nd -I ------
EXT=$A/android-ext.apk
if [ ! -f "$EXT" ] || [ "$(cat "$A/android-ext.list" 2>/dev/null)" != "$EXT_ATTRS" ]; then
  rm -rf "$A/ext"; mkdir -p "$A/ext/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$A/ext/AndroidManifest.xml"
  { echo '<resources>'
    for e in $EXT_ATTRS; do IFS=: read -r n f id <<< "$e"
      echo "  <attr name=\"$n\" format=\"$f\"/><public type=\"attr\" name=\"$n\" id=\"$id\"/>"; done
    echo '</resources>'; } > "$A/ext/res/values/public.xml"
  aapt package -f -x -M "$A/ext/AndroidManifest.xml" -S "$A/ext/res" -F "$EXT"
  echo "$EXT_ATTRS" > "$A/android-ext.list"
fi

# ---- 3. merged manifest + aapt --------------------------------------------------------------
PKG=$(perl -ne 'if (/\bpackage="([^"]+)"/) { print $1; exit }' "$BASE/src/main/AndroidManifest.xml")
[ -n "$PKG" ] || { echo "no package= in src/main/AndroidManifest.xml" >&2; exit 1; }
# only the app's manifest with uses-sdk added and ${applicationId} filled in: library manifests
# (startup providers, profileinstaller receivers) are not merged
PKG=$PKG MIN=$MIN_SDK TGT=$TARGET_SDK perl -0pe 's/\$\{applicationId\}/$ENV{PKG}/g;
  s{(<manifest\b[^>]*>)}{$1\n    <uses-sdk android:minSdkVersion="$ENV{MIN}" android:targetSdkVersion="$ENV{TGT}"/>}s unless /<uses-sdk/' \
  "$BASE/src/main/AndroidManifest.xml" > "$A/AndroidManifest.xml"   # aapt wants this exact file name

args=()
rm -rf "$A/app-res"
if [ -d "$BASE/src/main/res" ]; then                                  # the first -S wins
  cp -r "$BASE/src/main/res" "$A/app-res"; aapt1_fix "$A/app-res"; args+=(-S "$A/app-res")
fi
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
LIBS=$(ls -d "$X"/compile/* "$X"/runtime/* 2>/dev/null || true)
for d in $LIBS; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -d "$d/assets" ] && args+=(-A "$d/assets")
done
rm -rf "$A/gen.new" "$A/resources.ap_"; mkdir -p "$A/gen.new"
if ! aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$A/AndroidManifest.xml" -I "$FRAMEWORK" -I "$EXT" "${args[@]}" \
    -J "$A/gen.new" ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"} \
    --output-text-symbols "$A" -F "$A/resources.ap_" > "$A/aapt.log" 2>&1; then
  grep -v '^ResourceType W' "$A/aapt.log" >&2; echo "aapt failed (app res paths: $A/app-res = src/main/res)" >&2; exit 1
fi
grep -v '^ResourceType W' "$A/aapt.log" || true   # the W lines are about android-ext.apk's sparse attr table

# ---- 4. R classes of the AAR packages (only the symbols each AAR's R.txt lists) -------------
declare -A rtxt=()
for d in $LIBS; do
  [ -s "$d/R.txt" ] || continue
  lp=$(perl -ne 'if (/\bpackage="([^"]+)"/) { print $1; exit }' "$d/AndroidManifest.xml")
  case ":$PKG:$EXTRA_PKGS:" in *":$lp:"*) continue;; esac   # aapt already wrote the full R there
  rtxt[$lp]="${rtxt[$lp]:-} $d/R.txt"
done
for lp in "${!rtxt[@]}"; do
  out=$A/gen.new/${lp//.//}/R.java; mkdir -p "$(dirname "$out")"
  perl -e '
    my ($pkg, $app, @libs) = @ARGV; my (%v, %types, %seen, $missing);
    open my $h, "<", $app or die; while (<$h>) { chomp; my ($k, $t, $n, $val) = split / /, $_, 4; $v{"$t $n"} = [$k, $val] } close $h;
    for my $lib (@libs) { open $h, "<", $lib or die;
      while (<$h>) { chomp; my ($k, $t, $n) = split / /, $_, 4; next if $seen{"$t $n"}++;
        my $e = $v{"$t $n"}; if (!$e) { $missing++; next }
        push @{$types{$t}}, "    public static final $e->[0] $n = $e->[1];\n" } }
    print "package $pkg;\n\npublic final class R {\n  private R() {}\n";
    for my $t (sort keys %types) { print "  public static final class $t {\n    private $t() {}\n", @{$types{$t}}, "  }\n" }
    print "}\n";
    print STDERR "android-prep: note: $pkg.R lacks $missing symbols of its R.txt that the merged table does not have ",
      "(dropped API 30+ folders, or removed in a newer version of a dependency); fine unless its code reads them\n" if $missing;
  ' "$lp" "$A/R.txt" ${rtxt[$lp]} > "$out"
done
# copy into the source root only what changed, so unchanged R.java files keep their time stamps
mkdir -p "$GEN"
(cd "$A/gen.new" && find . -name '*.java') | while read -r f; do
  cmp -s "$A/gen.new/$f" "$GEN/$f" || { mkdir -p "$(dirname "$GEN/$f")"; cp "$A/gen.new/$f" "$GEN/$f"; }
done
(cd "$GEN" && find . -name '*.java') | while read -r f; do [ -f "$A/gen.new/$f" ] || rm -f "$GEN/$f"; done

# ---- 5. Robolectric's build-system API file (4.18.1 reads exactly these three keys) ----------
cat > "$A/test_config.properties" <<EOF
android_merged_manifest=$A/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
EOF
cmp -s "$A/test_config.properties" "$T/test-classes/com/android/tools/test_config.properties" ||
  cp "$A/test_config.properties" "$T/test-classes/com/android/tools/test_config.properties"
