#!/bin/bash
# Build step run by Maven (generate-sources): unpacks every AAR that Maven copied into
# target/aar-files and the classes.jar of each into
# target/classes (Maven puts no AAR on a class path; the output folder is on every one), links the app's resources (and assets) with the AARs' resources by Debian's aapt v1
# into R classes (app package and every library package) and target/resources.ap_, and writes the
# Robolectric test config that points at them.
set -e
cd "$(dirname "$0")/.."
t=target
aar=$t/aar
gen=$t/generated-sources/r
rm -rf "$gen"
mkdir -p $t/classes $aar "$gen" $t/test-classes/com/android/tools
args=()
packages=()
for f in $t/aar-files/*.aar; do
  d=$aar/$(basename $f .aar)
  rm -rf $d && unzip -qo $f -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*'
  if [ -d $d/res ]; then
    # aapt v1 rejects <id name="x"/>; the same resource as <item type="id"/>
    [ -f $d/res/values/values.xml ] && sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' $d/res/values/values.xml
    args+=(-S $d/res)
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F $t/resources.ap_ --extra-packages "$extra"
unzip -qo $t/test-aar/*.aar classes.jar -d $t/test-aar
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.elmetec.team.cricket.fantasy
PROPS
