#!/usr/bin/env python3
"""Write the compiled source set: src/main/java and stubs/android, less what build/excluded/*.txt name.
Each list holds one path or glob a line (relative to src/main/java; '**' spans folders, '#' starts a
comment). The copy is made anew each build, so kotlinc, kapt and javac all see the same files.
usage: filter-sources.py BASEDIR OUTDIR"""
import fnmatch, glob, os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
patterns = []
for lst in sorted(glob.glob(os.path.join(base, 'build', 'excluded', '*.txt'))):
    for line in open(lst, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            patterns.append(line)
shutil.rmtree(out, ignore_errors=True)
kept = left = 0
used = set()
for root in ('src/main/java', 'stubs/android'):
    top = os.path.join(base, root)
    for dirpath, _, files in os.walk(top):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), top).replace(os.sep, '/')
            hit = next((p for p in patterns if rel == p or fnmatch.fnmatchcase(rel, p)), None)
            if root == 'src/main/java' and hit:
                used.add(hit); left += 1
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(dirpath, f), dst)
            kept += 1
stale = [p for p in patterns if p not in used]
for p in stale:
    print('filter-sources: no file matches ' + p, file=sys.stderr)
print('filter-sources: %d files compiled, %d left out' % (kept, left))
sys.exit(1 if stale else 0)
