#!/usr/bin/env bash
# Stage src/main/java into target/staged-src, leaving out what build-excluded.txt names
# (globs relative to src/main/java; '#' starts a comment). The compilers read the staged copy.
set -euo pipefail
BASE="$(cd "$1" && pwd)"
OUT="$BASE/target/staged-src"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
cd "$OUT"; shopt -s globstar nullglob
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/build-excluded.txt" | while read -r pat; do
  [ -n "$pat" ] || continue
  for f in $pat; do [ -e "$f" ] && rm -rf "$f"; done
done
find "$OUT" -type d -empty -delete
