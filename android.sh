# Build step (generate-sources): unpacks the AARs for javac and the tests, runs Debian's aapt on the
# app's res/ and each AAR's res/ to make R and the resource APK, and tells Robolectric where they are.
set -e
T=target; M=src/main; rm -rf $T/aar-x; mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=(); PKGS=()
for a in $T/aars/*.aar $T/test-aars/*.aar; do n=$(basename $a .aar); d=$T/aar-x/$n
  [ -d $d ] && continue; mkdir -p $d; unzip -q -o $a -d $d
  out=$T/classes; [ -f $T/aars/$n.aar ] || out=$T/test-classes
  [ -f $d/classes.jar ] && unzip -qq -o $d/classes.jar -d $out -x 'META-INF/*' >/dev/null
  [ -f $T/aars/$n.aar ] || continue
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then RES+=(-S $d/res); fi
  # aapt v1 reads ids as <item type="id">, not the newer <id> tag.
  [ -f $d/res/values/values.xml ] && sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' $d/res/values/values.xml
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -s $d/R.txt ] && PKGS+=($p)
done
extra=$(IFS=:; echo "${PKGS[*]}"):cn.evvitra.ad:com.tz.sdk.core
A=(); [ -d $M/assets ] && A=(-A $M/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/generated-sources/r -M $M/AndroidManifest.xml -S $M/res "${RES[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ --extra-packages $extra
# The first commit's own Manifest class wins over the generated one.
rm -f $T/generated-sources/r/com/fennorex/quanclubs/Manifest.java
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/$M/AndroidManifest.xml
android_custom_package=com.fennorex.quanclubs
P
