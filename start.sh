#!/usr/bin/env bash
# The start command: runs the app in its host, Robolectric (stubs/test/host/TvHost.java), with the server
# stand-in up; remote keys come from standard input, one a line (README, "Running the app").
# It builds first when the sources are newer than the last build.
set -euo pipefail
cd "$(dirname "$0")"
HOST=target/test-classes/host/TvHost.class
CP=target/host.classpath
if [ ! -f $HOST ] || [ -n "$(find pom.xml android-build.sh src stubs -newer $HOST -print -quit)" ]; then
  mvn -B -q test-compile </dev/null >&2
  touch $HOST
fi
if [ ! -f $CP ] || [ pom.xml -nt $CP ]; then
  mvn -B -q dependency:build-classpath -Dmdep.outputFile=$CP -Dmdep.includeScope=test -Dmdep.excludeTypes=aar \
    </dev/null >&2
fi
# The pom's stub.jvm flags: trust the server stand-in's certificate, map the host names the app calls to it.
STUB_JVM=$(sed -n 's|.*<stub.jvm>\(.*\)</stub.jvm>.*|\1|p' pom.xml | sed "s|\${project.build.directory}|$PWD/target|g")
# Robolectric's native resource code prints "Invalid ID 0x00000000." on standard output when asked for resource 0;
# the screen's printout leaves those lines out.
java -Drobolectric.usePreinstrumentedJars=false $STUB_JVM -cp "target/test-classes:target/classes:$(cat $CP)" \
  host.TvHost | sed -u '/^Invalid ID 0x[0-9a-f]*\.$/d'
