#!/bin/sh
# Links each game's manifest and resources for Robolectric: aapt.sh <android-all jar> <monitor aar>
set -e
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
mkdir -p target
unzip -oq "$2" classes.jar -d target/monitor
$aapt2 compile --dir src/main/res -o target/main.zip
for r in src/main/java/com/allarex/*/R.java; do
    game=$(basename "$(dirname "$r")")
    mkdir -p target/$game
    sed "s/\${applicationId}/com.allarex.$game/" src/main/AndroidManifest.xml > target/$game/AndroidManifest.xml
    $aapt2 compile --dir src/$game/res -o target/$game/game.zip
    $aapt2 link -I "$1" --manifest target/$game/AndroidManifest.xml -o target/$game/resources.ap_ \
        target/main.zip target/$game/game.zip
done
