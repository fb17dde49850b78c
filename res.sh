#!/usr/bin/env bash
# Run by Maven: unpacks the AARs' classes into target/classes, then compiles the manifest and
# the resources, the app's and the AARs', with aapt into an R for each package and target/res.apk.
set -euo pipefail
t=target
res=(-S src/main/res)
packages=()
rm -rf $t/aar-x
mkdir -p $t/aar-x $t/classes $t/generated-sources/r
for aar in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes; fi
  if [ -d "$d/res" ]; then
    # aapt v1 does not know <id name="…"/>
    find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/generated-sources/r -F $t/res.apk
