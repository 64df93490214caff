#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied, links the
# app's and the AARs' resources with Debian's aapt into R classes and target/resources.ap_, and makes
# the hosts file and TLS keystore that point the app's server names at the stand-in server (stubs/).
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
unpack() { # aar, classes dir
  local d=$T/aar/$(basename "$1" .aar)
  mkdir -p "$d" && unzip -qo "$1" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; fi
}
RES=() PKGS=co.pamobile.zenlenix
for a in $T/aar-files/*.aar; do
  unpack "$a" $T/classes
  d=$T/aar/$(basename "$a" .aar)
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
for a in $T/test-aar-files/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes; done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" --extra-packages "$PKGS" -I $FRAMEWORK -F $T/resources.ap_

HOSTS="api.example server.example mods-api.example api.modhub.example mods-server.example"
printf "${STUB_IP:-127.0.0.1} localhost %s\n" "$HOSTS" > $T/hosts
if [ ! -f $T/server.jks ]; then
  keytool -genkeypair -keystore $T/server.jks -storepass changeit -keypass changeit -alias server \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=server.example \
    -ext "SAN=dns:localhost,$(printf 'dns:%s,' $HOSTS | sed 's/,$//')" >/dev/null 2>&1
fi
