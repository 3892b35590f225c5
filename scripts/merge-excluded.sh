#!/usr/bin/env bash
# git merge driver for excluded-sources.txt: a path stays left out only where both sides still leave it out.
set -e
base=$1 ours=$2 theirs=$3
{ grep '^#' "$ours"; comm -12 <(grep -v '^#' "$ours" | sort -u) <(grep -v '^#' "$theirs" | sort -u); } > "$ours.merged"
mv "$ours.merged" "$ours"
