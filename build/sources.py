#!/usr/bin/env python3
"""Links every source file of src/main/java into OUT, less those that build/left-out.txt names
(a path a line, then ': ' and the reason the file can't be compiled yet), and the stand-ins of
outside SDKs under stubs/<sdk>/ (stubs/backend is the test server, compiled with the tests)."""
import os, shutil, sys

top, out = sys.argv[1:3]
left_out = set()
with open(os.path.join(top, 'build', 'left-out.txt')) as f:
    for line in f:
        line = line.strip()
        if line and not line.startswith('#'):
            left_out.add(line.split(':', 1)[0].strip())

roots = [os.path.join(top, 'src', 'main', 'java')]
stubs = os.path.join(top, 'stubs')
if os.path.isdir(stubs):
    roots += [os.path.join(stubs, d) for d in sorted(os.listdir(stubs))
              if d != 'backend' and os.path.isdir(os.path.join(stubs, d))]
shutil.rmtree(out, ignore_errors=True)
count = 0
for src in roots:
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, top)
            if not name.endswith(('.kt', '.java')) or rel in left_out:
                continue
            link = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(os.path.abspath(path), link)
            count += 1
print(f'{count} source files linked, {len(left_out)} left out')
