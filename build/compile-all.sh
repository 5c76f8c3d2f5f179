#!/usr/bin/env bash
# Compiles every source file with no excludes and counts the errors left: Kotlin first (kotlinc stops
# the build on an error), then Java against whatever Kotlin classes the last good Kotlin pass left.
cd "$(dirname "$0")/.."
mvn -B -q -Pall process-resources > target/compile-kotlin.log 2>&1
k=$(grep -cE '^\[ERROR\] .*\.kt: \(' target/compile-kotlin.log)
mvn -B -q -Pall compile -Dkotlin.phase=none > target/compile-java.log 2>&1
j=$(grep -cE '^\[ERROR\] .*\.java:\[' target/compile-java.log)
grep -E '^\[ERROR\] .*\.(kt: \(|java:\[)' target/compile-kotlin.log target/compile-java.log | sed 's/^[^:]*:\[ERROR\] //' > target/compile-errors.txt
echo "Kotlin errors: $k (target/compile-kotlin.log); Java errors: $j (target/compile-java.log); all in target/compile-errors.txt"
