#!/usr/bin/env bash
# One command from a clean checkout: installs the Debian tools the build needs (only when missing), then runs
# Maven: with no arguments `mvn -B -ntp test` (build + tests); else Maven with the given arguments.
set -euo pipefail
cd "$(dirname "$0")"
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  sudo=; [ "$(id -u)" -eq 0 ] || sudo=sudo
  $sudo apt-get update -q
  $sudo env DEBIAN_FRONTEND=noninteractive apt-get install -y -q "${need[@]}"
fi
[ $# -gt 0 ] || set -- test
exec mvn -B -ntp "$@"
