#!/bin/sh
# Builds the xlet, starts the BD-Live server stand-in on the settings file's host and runs the
# xlet in the player stand-in's window, from the xlet's class folder.
set -e
cd "$(dirname "$0")"
mvn -B -q compile dependency:build-classpath -Dmdep.includeScope=runtime -Dmdep.outputFile=target/classpath.txt
CP="$PWD/target/classes:$(cat target/classpath.txt)"
java -cp "$CP" bdlive.BdLiveServer target/classes/com/zalravio/bdlive/registration/bluray.RegistrationXletUSAEnglish.perm &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
trap 'exit 1' INT TERM
cd target/classes
java -cp "$CP" player.Launcher ../../src/main/disc ../persistent
