#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml): puts the AndroidX AARs' classes on the class path
# and makes R and the resource apk with Debian's aapt (apt-get install aapt android-framework-res).
set -euo pipefail
T=target
APP_PACKAGE=nz.co.zaldelio.FreeviewLiveTV
OWN_PACKAGES="nz.co.galmedex.on_demand_library:tv.privatix.switchplayerlibrary"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 = folder of AARs, $2 = classes folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      # aapt v1 reads neither <id name=".."/> in a values file nor android:lStar
      if [ -d "$dir/res" ]; then
        find "$dir/res" -name 'values*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
          -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g' \
          -e 's|"android:lStar"|"android_lStar"|g' \
          -e 's|\?android:attr/lStar|?attr/android_lStar|g' \
          -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g'
      fi
    fi
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"; done
  done
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2/META-INF/versions"
}

unpack $T/aars/compile $T/classes
unpack $T/aars/runtime $T/classes
unpack $T/aars/test $T/test-classes

# aapt: the project's res first, then each AAR's; R for every package that has resources.
args=(-S src/main/res)
packages=$OWN_PACKAGES
for dir in $T/aar/*/; do
  name=$(basename "$dir")
  [ -f "$T/aars/test/$name.aar" ] && continue
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
# one assets folder: the project's and each AAR's (threetenabp's time-zone data is one)
rm -rf $T/assets; mkdir -p $T/assets
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
for dir in $T/aar/*/assets; do [ -d "$dir" ] && cp -r "$dir"/. $T/assets/; done
assets=(-A $T/assets)
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$packages" -F $T/resources.ap_

# Robolectric finds the resources through this file on the test class path.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
PROPS

# The server stand-in (stubs/test/stubserver): the host names it answers for, mapped to a loopback address of
# this build (the tests' and start command's -Djdk.net.hosts.file), and a self-signed certificate for them
# with a trust store (-Djavax.net.ssl.trustStore); both made again when the list of names changes.
STUB=$T/stub-server
STUB_HOSTS="epg-api.example sandbox.epg-api.example image-proxy.example telemetryconfig.telemetry-vendor.example"
if [ "$(cat $STUB/names 2>/dev/null)" != "$STUB_HOSTS" ]; then
  rm -rf $STUB; mkdir -p $STUB
  ip=127.$((RANDOM % 250 + 2)).$((RANDOM % 250 + 2)).$((RANDOM % 250 + 2))
  { echo "127.0.0.1 localhost ${HOSTNAME:-}"; for h in $STUB_HOSTS; do echo "$ip $h"; done; } > $STUB/hosts
  keytool=${JAVA_HOME:+$JAVA_HOME/bin/}keytool
  $keytool -genkeypair -keystore $STUB/server.p12 -storetype PKCS12 -storepass changeit -alias server \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub-server \
    -ext "SAN=$(printf 'dns:%s,' localhost $STUB_HOSTS)ip:127.0.0.1,ip:$ip" 2>/dev/null
  $keytool -exportcert -keystore $STUB/server.p12 -storepass changeit -alias server -rfc -file $STUB/server.cer 2>/dev/null
  $keytool -importcert -noprompt -keystore $STUB/trust.p12 -storetype PKCS12 -storepass changeit -alias server \
    -file $STUB/server.cer 2>/dev/null
  echo "$STUB_HOSTS" > $STUB/names
fi
