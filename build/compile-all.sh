#!/usr/bin/env bash
# Compiles every source file with nothing left out and counts the errors left: Kotlin first (kotlinc
# stops the build on an error), then Java against whatever Kotlin classes the last good Kotlin pass
# left. BUILD_DIR (default target) lets several of these run at once.
cd "$(dirname "$0")/.."
out=${BUILD_DIR:-$PWD/target}
mkdir -p "$out"
mvn -B -q process-resources -Dbuild.dir="$out" > "$out/compile-kotlin.log" 2>&1
mvn -B -q compile -Dkotlin.phase=none -Dbuild.dir="$out" > "$out/compile-java.log" 2>&1
errors() { grep -E "$1" "$2" | sed 's/.*\[ERROR\] //' | sort -u; }
errors '\.kt: \(' "$out/compile-kotlin.log" > "$out/compile-errors.txt"
k=$(wc -l < "$out/compile-errors.txt")
errors '\.java:\[' "$out/compile-java.log" >> "$out/compile-errors.txt"
j=$(( $(wc -l < "$out/compile-errors.txt") - k ))
echo "Kotlin errors: $k; Java errors: $j; all in $out/compile-errors.txt"
