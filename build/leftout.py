#!/usr/bin/env python3
"""Regenerates build/left-out.txt: the source files that don't compile, each with its first error.

  python3 build/leftout.py --base BASE --work DIR [--retry PREFIX ...] [--heap 8g]

BASE is a checkout where `mvn -B test` ran (its libraries, R sources and Room's generated sources are
reused). Every file on the list whose path starts with a --retry prefix (all of them without one) is
tried again with the rest of the tree. Each round compiles everything in with kotlinc, then javac;
each file with an error goes (back) on the list with its first error, and the round repeats until
both compilers pass. A line whose reason is not a compiler's (it starts with "keep:" or names a
test utility) stays as it is. The list is written in place, sorted.
"""
import argparse, glob, os, re, subprocess, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
sys.path.insert(0, os.path.join(top, 'build'))
from kotlinc import command as kotlinc_command, maven_classpath
m2 = os.path.expanduser('~/.m2/repository')
ap = argparse.ArgumentParser()
ap.add_argument('--base', required=True)
ap.add_argument('--work', required=True)
ap.add_argument('--retry', action='append', default=[])
ap.add_argument('--heap', default='8g')
args = ap.parse_args()
base, work = os.path.abspath(args.base), os.path.abspath(args.work)
app = os.path.join(base, 'target')
os.makedirs(work, exist_ok=True)
listing = os.path.join(top, 'build', 'left-out.txt')

kept, left = {}, {}
for line in open(listing):
    line = line.rstrip('\n')
    if not line.strip() or line.startswith('#'):
        continue
    path, _, reason = line.partition(': ')
    retried = not args.retry or any(path.startswith(p) for p in args.retry)
    if reason.startswith('keep:') or 'test utility' in reason or 'shadows the stand-in' in reason or not retried:
        kept[path] = reason
    else:
        left[path] = reason

roots = [os.path.join(top, 'src', 'main', 'java')] + [
    os.path.join(top, 'stubs', d) for d in sorted(os.listdir(os.path.join(top, 'stubs')))
    if d != 'backend' and os.path.isdir(os.path.join(top, 'stubs', d))]
sources = sorted(os.path.relpath(os.path.join(d, f), top) for r in roots for d, _, fs in os.walk(r)
                 for f in fs if f.endswith(('.kt', '.java')))
extra = [os.path.join(d, f) for r in (os.path.join(app, 'aapt', 'r'), os.path.join(app, 'generated-sources', 'kapt', 'compile'))
         for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')]


libs = [os.path.join(base, 'build', 'libs', 'target', 'classes')] \
    + maven_classpath(app, os.path.join(base, 'build', 'libs', 'pom.xml'), 'check-libs.txt') \
    + glob.glob(f'{m2}/org/robolectric/android-all/*/android-all-*.jar')[:1]
kotlinc = kotlinc_command(top, app, args.heap)
error = re.compile(r'^(?:e: )?(?:file://)?(/[^:]+\.(?:kt|java)):(\d+)(?::\d+)?:? (?:error: )?(.*)$')


def failures(output, files):
    """The first error of each of the files, from a compiler's output."""
    found = {}
    for line in output.splitlines():
        m = error.match(line)
        if m and m.group(1) in files and files[m.group(1)] not in found:
            found[files[m.group(1)]] = m.group(3).strip()
    return found


round_no = 0
while True:
    round_no += 1
    inside = [s for s in sources if s not in kept and s not in left] if round_no > 1 else [s for s in sources if s not in kept]
    by_abs = {os.path.join(top, s): s for s in inside}
    kt = [os.path.join(top, s) for s in inside if s.endswith('.kt')]
    java = [os.path.join(top, s) for s in inside if s.endswith('.java')]
    classes = os.path.join(work, 'classes')
    subprocess.run(['rm', '-rf', classes])
    argfile = os.path.join(work, 'kotlinc.args')
    open(argfile, 'w').write('\n'.join(['-cp', os.pathsep.join(libs), '-d', classes] + kt + java + extra))
    print(f'round {round_no}: kotlinc over {len(kt)} Kotlin and {len(java)} Java files', flush=True)
    run = subprocess.run(kotlinc + ['@' + argfile], cwd=work, capture_output=True, text=True)
    bad = failures(run.stdout + run.stderr, by_abs)
    if run.returncode and not bad:
        sys.exit('kotlinc failed with no file to blame:\n' + (run.stdout + run.stderr)[-3000:])
    if not bad:
        open(argfile, 'w').write('\n'.join(['-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-d', classes,
                                            '-cp', os.pathsep.join([classes] + libs)] + java + extra))
        print(f'round {round_no}: javac over {len(java)} Java files', flush=True)
        run = subprocess.run(['javac', '-J-Xmx' + args.heap, '@' + argfile], cwd=work, capture_output=True, text=True)
        bad = failures(run.stdout + run.stderr, by_abs)
        if run.returncode and not bad:
            sys.exit('javac failed with no file to blame:\n' + (run.stdout + run.stderr)[-3000:])
    if round_no == 1:
        # The files retried that compiled are in now; those that failed keep their new first error.
        left = {}
    print(f'round {round_no}: {len(bad)} files fail', flush=True)
    if not bad:
        break
    left.update(bad)

lines = {**{p: r for p, r in kept.items()}, **left}
with open(listing, 'w') as f:
    for path in sorted(lines):
        f.write(f'{path}: {lines[path]}\n')
print(f'{len(lines)} files left out ({len(kept)} kept as they were)')
