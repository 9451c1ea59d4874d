#!/usr/bin/env bash
# The start command: runs the app in its host, Robolectric (stubs/test/host/TvHost.java), with the server
# stand-in up; remote keys come from standard input, one a line (README, "Running the app"). The argument offline
# starts the TV with its network down; `./start.sh player-example` runs the player library's example instead
# (README, "The player library's example").
# It builds first when the sources are newer than the last build.
set -euo pipefail
DIR=$(cd "$(dirname "$0")" && pwd)
HOST=$DIR/target/test-classes/host/TvHost.class
CP=$DIR/target/host.classpath
if [ ! -f "$HOST" ] || [ -n "$(find "$DIR"/pom.xml "$DIR"/android-build.sh "$DIR"/src "$DIR"/stubs "$DIR"/examples -newer "$HOST" -print -quit)" ]; then
  mvn -B -q -f "$DIR"/pom.xml test-compile </dev/null >&2
  touch "$HOST"
fi
if [ ! -f "$CP" ] || [ "$DIR"/pom.xml -nt "$CP" ]; then
  mvn -B -q -f "$DIR"/pom.xml dependency:build-classpath -Dmdep.outputFile="$CP" -Dmdep.includeScope=test \
    -Dmdep.excludeTypes=aar </dev/null >&2
fi
# The pom's stub.jvm flags: trust the server stand-in's certificate, map the host names the app calls to it, keep
# C2 off the method it crashes on.
STUB_JVM=$(sed -n 's|.*<stub.jvm>\(.*\)</stub.jvm>.*|\1|p' "$DIR"/pom.xml | sed "s|\${project.build.directory}|$DIR/target|g")
exec java -Drobolectric.usePreinstrumentedJars=false $STUB_JVM \
  -cp "$DIR/target/test-classes:$DIR/target/classes:$(cat "$CP")" host.TvHost "$@"
