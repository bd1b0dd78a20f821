#!/bin/bash
# Recomputes build/not-compiled.txt: compiles, adds every failing file (src/main/java or stubs/java) to the list,
# with every file that imports one of them (build/cascade.py), and repeats until the compile passes. Usage: build/recompute-not-compiled.sh <checkout> <checkout>/build/not-compiled.txt
cd $1 && mkdir -p app/target
# Starts from the files left out for good (the list's head, down to its "# Above" line).
sed -i '/^# Above: left out for good/q' $2
for i in $(seq 1 60); do
  rm -rf $1/app/target/classes; mvn -q -o compile -pl app > $1/app/target/fp.log 2>&1 && { echo "PASS after $i"; exit 0; }
  cp $1/app/target/fp.log $1/app/target/fp.$i.log
  kt=$(grep -oE 'app/target/staged/[^:]+\.kt: \(' $1/app/target/fp.log | sed -E 's#app/target/staged/##; s#: \($##' | sort -u)
  jv=""
  [ -z "$kt" ] && jv=$(grep -oE 'app/target/staged/[^:]+\.java:\[' $1/app/target/fp.log | sed -E 's#app/target/staged/##; s#:\[$##' | sort -u)
  [ -z "$kt$jv" ] && kt=$(grep -oE 'File being compiled: [^ ]+app/target/staged/[^ ]+\.kt' $1/app/target/fp.log | sed -E 's#.*app/target/staged/##' | sort -u)
  [ -z "$kt$jv" ] && { echo "FAIL other"; grep ERROR $1/app/target/fp.log | head -20; exit 1; }
  stub=$(for f in $kt $jv; do [ -f $1/src/main/java/$f ] || echo $f; done)
  [ -n "$stub" ] && echo "iter $i: stub files excluded: $stub"
  echo "$kt $jv" | tr ' ' '\n' | grep . >> $2; echo "iter $i: kt=$(echo $kt | wc -w) java=$(echo $jv | wc -w)"
  python3 $1/build/cascade.py $1 $2
done
