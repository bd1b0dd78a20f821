# Adds to the not-compiled list every file that imports, or names in its own package, a class whose file is on the list
# (such a file can't compile either). Usage: python3 build/cascade.py <checkout> <list>
import os, re, sys
root, listfile = sys.argv[1], sys.argv[2]
srcs = [os.path.join(root, 'src/main/java'), os.path.join(root, 'stubs/java')]
lines = open(listfile).read().split('\n')
listed = set(l for l in lines if l and not l.startswith('#') and '*' not in l)
files = {}
for s in srcs:
    for d, _, fs in os.walk(s):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                rel = os.path.relpath(os.path.join(d, f), s)
                files[rel] = os.path.join(d, f)
info = {}
for rel, p in files.items():
    t = open(p, errors='replace').read()
    t = re.sub(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\\n])*"', ' ', t, flags=re.S)
    info[rel] = (os.path.dirname(rel), set(re.findall(r'^import\s+([\w.]+)', t, re.M)), set(re.findall(r'\b[A-Z]\w*', t)))
added = []
changed = True
while changed:
    changed = False
    out = {}
    for rel in listed:
        out.setdefault(rel.rsplit('.', 1)[0].replace('/', '.'), rel)
    for rel, (pkg, imps, words) in info.items():
        if rel in listed:
            continue
        hit = any(i in out for i in imps) or any((pkg.replace('/', '.') + '.' + w) in out for w in words)
        if hit:
            listed.add(rel); added.append(rel); changed = True
open(listfile, 'a').write(''.join(a + '\n' for a in added))
print('cascade added', len(added))
