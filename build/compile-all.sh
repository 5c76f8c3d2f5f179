#!/usr/bin/env bash
# Compiles every source file with no excludes and counts the errors left: Kotlin first (kotlinc stops
# the build on an error), then Java against whatever Kotlin classes the last good Kotlin pass left.
# BUILD_DIR (default target) lets several of these run at once.
cd "$(dirname "$0")/.."
out=${BUILD_DIR:-$PWD/target}
mkdir -p "$out"
mvn -B -q -Pall process-resources -Dbuild.dir="$out" > "$out/compile-kotlin.log" 2>&1
k=$(grep -cE '^\[ERROR\] .*\.kt: \(' "$out/compile-kotlin.log")
mvn -B -q -Pall compile -Dkotlin.phase=none -Dbuild.dir="$out" > "$out/compile-java.log" 2>&1
j=$(grep -E '^\[ERROR\] .*\.java:\[' "$out/compile-java.log" | sort -u | wc -l)
grep -hE '^\[ERROR\] .*\.(kt: \(|java:\[)' "$out/compile-kotlin.log" "$out/compile-java.log" | sed 's/^\[ERROR\] //' | sort -u > "$out/compile-errors.txt"
echo "Kotlin errors: $k; Java errors: $j; all in $out/compile-errors.txt"
