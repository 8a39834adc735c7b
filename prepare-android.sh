#!/bin/bash
# Android build step, run by Maven (exec-maven-plugin, generate-sources) after
# maven-dependency-plugin has copied every AAR into target/aar/<scope>/.
#  1. unpacks each AAR; its classes.jar (+ libs/*.jar) is unzipped into target/classes
#     (test-scope AARs such as androidx.test:monitor into target/test-classes)
#  2. patches the AARs' res/ so that Debian's aapt v1 (framework-res API 29 on Debian 12) accepts it
#  3. aapt compiles src/main/res + all AAR res into target/app.ap_ (read by Robolectric)
#     and writes R.java for the app package and every AAR package to target/generated-sources/r
set -euo pipefail; shopt -s nullglob
FW=/usr/share/android-framework-res/framework-res.apk   # apt package android-framework-res
FW_API=${FW_API:-$(aapt dump badging $FW | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")}  # 29 on Debian 12
[[ $FW_API =~ ^[0-9]+$ ]] || { echo "API level of $FW unknown: set FW_API" >&2; exit 1; }
T=target X=target/aar/x R=target/generated-sources/r
rm -rf $X $R && mkdir -p $X $R $T/classes $T/test-classes

res=() pkgs=() assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
for aar in $T/aar/*/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  out=$T/classes; [[ $aar == $T/aar/test/* ]] && out=$T/test-classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out
  done
  [[ $out == $T/classes ]] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done

# aapt v1 vs. AARs built for aapt2: drop res folders for API levels newer than FW_API,
# inline <macro>s, <id name=x/> -> <item type="id">, percent <dimen> -> <item type="dimen">,
# no format= on android: attrs, forward @id/ references -> @+id/, and (FW_API < 31)
# android:lStar -> a local attr that gives the same R field name (R.styleable.X_android_lStar).
for dir in $X/*/res/*-v[0-9]*; do
  [ "${dir##*-v}" -le $FW_API ] || rm -rf "$dir"
done
lstar=; [ "$FW_API" -lt 31 ] && lstar='s#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g'
find $X -path '*/res/values/*.xml' -exec sed -n \
  's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\([<"]\\)#\2\\1#g|p' {} + > $X/macros.sed
find $X -path '*/res/*.xml' -print0 | xargs -0 -r sed -i -f $X/macros.sed -e '/<macro /d' \
  -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
  -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#="@id/#="@+id/#g' -e "$lstar"

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -I $FW -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" --extra-packages "$extra" -J $R -F $T/app.ap_
