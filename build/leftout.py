#!/usr/bin/env python3
"""Regenerates build/left-out.txt: the source files that don't compile, each with its first error.

  python3 build/leftout.py --base BASE --work DIR [--retry PREFIX ...] [--heap 8g]

BASE is a checkout of the same tree where `mvn -B test` ran (its libraries, R sources, Room's generated
sources and classes are reused). Every file on the list whose path starts with a --retry prefix (all of
them without one) is tried again with the rest of the tree. Each round compiles everything in with
kotlinc, then javac; each retried file with an error goes back on the list with its first error (a
reason that starts with that error stays whole), and the round repeats until both compilers pass. Only
retried files go on the list: the files in the build compile without them, so an error in one of those
is blamed on the retried files still in. The round then halves them until one retried file is found that
brings the error (those in the failing files' packages and the packages they import first; a half that
compiles with the build is kept as harmless), and that file goes on the list, its reason naming the file
it breaks. A line whose reason is not a compiler's (it starts with "keep:", names a test utility or
"shadows the stand-in") stays as it is. The list is written in place, sorted, after every round.
"""
import argparse, glob, os, re, subprocess, sys, time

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
    lines = output.splitlines()
    for i, line in enumerate(lines):
        m = error.match(line)
        if m and m.group(1) in files and files[m.group(1)] not in found:
            # javac names the missing symbol and where it looked a few lines below its message.
            where = [' '.join(l.split()) for l in lines[i + 1:i + 5] if re.match(r'\s+(symbol|location):', l)]
            found[files[m.group(1)]] = m.group(3).strip() + (f' ({", ".join(where)})' if where else '')
    return found


def compile_round(inside, blaming=False):
    """The first error of each failing file of [inside], kotlinc's and then javac's. javac runs after
    kotlinc passes, or always when [blaming]: then the retried Kotlin files of a half may fail without
    their other half, and javac reads the build's Kotlin classes from BASE instead."""
    started = time.time()
    by_abs = {os.path.join(top, s): s for s in inside}
    kt = [os.path.join(top, s) for s in inside if s.endswith('.kt')]
    java = [os.path.join(top, s) for s in inside if s.endswith('.java')]
    classes = os.path.join(work, 'classes')
    subprocess.run(['rm', '-rf', classes])
    argfile = os.path.join(work, 'kotlinc.args')
    open(argfile, 'w').write('\n'.join(['-cp', os.pathsep.join(libs), '-d', classes] + kt + java + extra))
    run = subprocess.run(kotlinc + ['@' + argfile], cwd=work, capture_output=True, text=True)
    bad = failures(run.stdout + run.stderr, by_abs)
    if run.returncode and not bad:
        sys.exit('kotlinc failed with no file to blame:\n' + (run.stdout + run.stderr)[-3000:])
    if not bad or blaming:
        cp = [classes] + libs + ([os.path.join(app, 'classes')] if blaming else [])
        open(argfile, 'w').write('\n'.join(['-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-d', classes,
                                            '-cp', os.pathsep.join(cp)] + java + extra))
        run = subprocess.run(['javac', '-J-Xmx' + args.heap, '@' + argfile], cwd=work, capture_output=True, text=True)
        found = failures(run.stdout + run.stderr, by_abs)
        if run.returncode and not found:
            sys.exit('javac failed with no file to blame:\n' + (run.stdout + run.stderr)[-3000:])
        bad = {**found, **bad}
    print(f'  {len(kt)} Kotlin and {len(java)} Java files, {len(bad)} fail ({time.time() - started:.0f} s)', flush=True)
    return bad


def package(path):
    """The package that a source file's folder names, under its source root."""
    parts = os.path.dirname(path).split(os.sep)
    return '.'.join(parts[2:] if parts[0] == 'stubs' else parts[3:])


def blame(build, trying, broken):
    """The retried file that makes files of [build] fail: halves [trying] while the build with the
    harmless files and one half still fails. The retried files in the packages of the [broken] files
    or in those they import are tried first, alone."""
    def fails(files):
        return set(compile_round(sorted(build + files), blaming=True)) & set(build)
    near = {package(p) for p in broken}
    for p in broken:
        for name in re.findall(r'^import\s+(?:static\s+)?([\w.]+)', open(os.path.join(top, p), errors='replace').read(), re.M):
            parts = name.strip('.').split('.')
            near.update('.'.join(parts[:k]) for k in range(1, len(parts) + 1))
    harmless, suspects = [], sorted(trying)
    likely = [p for p in suspects if package(p) in near]
    print(f'round {round_no}: blaming {len(likely)} retried files near {", ".join(sorted(broken))}', flush=True)
    if 0 < len(likely) < len(suspects) and fails(likely):
        suspects = likely
    while len(suspects) > 1:
        half, rest = suspects[:len(suspects) // 2], suspects[len(suspects) // 2:]
        print(f'round {round_no}: blaming {len(suspects)} retried files', flush=True)
        if fails(harmless + half):
            suspects = half
        else:
            harmless, suspects = harmless + half, rest
    return suspects[0]


def further(reason, error):
    """The further words of an old reason that began with the same error, before javac named its symbol."""
    head = error.split(' (symbol:')[0]
    return reason[len(head):] if head != error and reason.startswith(head) and not reason.startswith(head + ' (') else ''


def write(lines):
    with open(listing, 'w') as f:
        for path in sorted(lines):
            f.write(f'{path}: {lines[path]}\n')


build = [s for s in sources if s not in kept and s not in left]
trying, before, left = set(left), left, {}
round_no = 0
while True:
    round_no += 1
    print(f'round {round_no}: {len(build)} files in the build, {len(trying)} retried', flush=True)
    bad = compile_round(sorted(build + list(trying)))
    retried = {p: r for p, r in bad.items() if p in trying}
    if retried:
        # A reason that goes on from the same first error keeps its further words.
        left.update({p: before[p] if before.get(p, '').startswith(r.rstrip('.')) else r + further(before.get(p, ''), r)
                     for p, r in retried.items()})
        trying -= set(retried)
    elif bad:
        # Only files of the build fail: a retried file brings their errors.
        path, reason = sorted(bad.items())[0]
        culprit = blame(build, trying, bad)
        print(f'round {round_no}: {culprit} breaks {path}', flush=True)
        left[culprit] = f'breaks {path}: {reason}'
        trying.discard(culprit)
    else:
        break
    # A run stopped here leaves the retried files still in on the list as they were.
    write({**kept, **{p: before[p] for p in trying}, **left})

write({**kept, **left})
print(f'{len(kept) + len(left)} files left out ({len(kept)} kept as they were, {len(trying)} retried files in)')

