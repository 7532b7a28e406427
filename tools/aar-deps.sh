#!/bin/sh
# Regenerates the flat, pinned dependency lists of aar-libs/pom.xml and aar-test-libs/pom.xml
# (a developer tool, not part of the build). Needs python3 and mvn; POMs go to the local repo.
# Paste target/aar-deps/{main,test}-deps.xml into the two POMs.
set -e
cd "$(dirname "$0")/.."
REPO=${REPO:-$(mvn -B -q help:evaluate -Dexpression=settings.localRepository -DforceStdout 2>/dev/null | tail -1)}
OUT=target/aar-deps
mkdir -p "$OUT"
BOM=androidx.compose:compose-bom:2024.12.01
MAIN="androidx.activity:activity-compose:1.9.3
  androidx.compose.runtime:runtime-android:1.7.6
  androidx.compose.ui:ui-android:1.7.6
  androidx.compose.foundation:foundation-android:1.7.6
  androidx.compose.material3:material3-android:1.3.1
  androidx.compose.material:material-icons-extended-android:1.7.6
  org.jetbrains.kotlinx:kotlinx-coroutines-android:1.8.1
  androidx.lifecycle:lifecycle-process:2.8.7
  androidx.tracing:tracing:1.1.0
  androidx.concurrent:concurrent-futures:1.2.0
  androidx.credentials:credentials:1.3.0
  com.google.android.libraries.identity.googleid:googleid:1.1.1
  com.google.android.gms:play-services-basement:18.4.0
  com.google.android.gms:play-services-base:18.5.0
  com.google.android.gms:play-services-auth:20.7.0
  com.google.android.gms:play-services-fido:20.1.0
  com.google.firebase:firebase-encoders:17.0.0
  com.google.firebase:firebase-encoders-json:18.0.1
  com.squareup.okhttp3:okhttp:4.12.0"
# lifecycle 2.8.7, tracing 1.1.0, concurrent-futures 1.2.0: what the graph asks for is either not
# served here (lifecycle-process/-common-java8 2.8.3) or lower than the test set needs
TEST="androidx.compose.ui:ui-test-junit4-android:1.7.6
  androidx.compose.ui:ui-test-manifest:1.7.6
  androidx.test:monitor:1.8.0
  androidx.test.espresso:espresso-idling-resource:3.7.0
  androidx.test:core:1.7.0
  androidx.test:runner:1.7.0
  androidx.test.espresso:espresso-core:3.7.0
  androidx.test.ext:junit:1.3.0
  org.jetbrains.kotlinx:kotlinx-coroutines-test-jvm:1.8.1"
# monitor 1.8.0 and espresso-idling-resource 3.7.0 are what Robolectric 4.18.1 brings
EX="--exclude org.jetbrains.kotlin:kotlin-stdlib --exclude org.jetbrains.kotlin:kotlin-stdlib-common
  --exclude org.jetbrains.kotlin:kotlin-stdlib-jdk7 --exclude org.jetbrains.kotlin:kotlin-stdlib-jdk8"
python3 tools/resolve_aars.py "$REPO" $EX --bom $BOM $MAIN > "$OUT/main.txt"
python3 tools/resolve_aars.py "$REPO" $EX --bom $BOM --minus "$OUT/main.txt" $MAIN $TEST > "$OUT/test.txt"
XML=1 python3 tools/resolve_aars.py "$REPO" $EX --bom $BOM $MAIN > "$OUT/main-deps.xml"
XML=1 python3 tools/resolve_aars.py "$REPO" $EX --bom $BOM --minus "$OUT/main.txt" $MAIN $TEST > "$OUT/test-deps.xml"
cat "$OUT/main.txt" "$OUT/test.txt"
