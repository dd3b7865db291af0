#!/usr/bin/env python3
"""Compiles a few changed source files against the classes of a checkout where `mvn -B test` ran,
and runs tests on the result, so that a change is checked in a minute rather than a whole build.

  python3 build/check.py --base BASE --out OUT FILE...          compile FILE... (.kt, then .java)
  python3 build/check.py --base BASE --out OUT --test CLASS ... FILE...
                                                                 then compile src/test/java and
                                                                 stubs/backend, and run CLASS
  --res   rerun aapt first (the manifest or src/main/res changed); its R classes go ahead of BASE's.
          BASE's own classes keep the resource ids they were compiled with: a run that reads a
          shifted id needs a whole build.

OUT/classes (and OUT/test-classes) go ahead of BASE's classes; the compiler options are the app's
(build/app/pom.xml). Errors are printed as the compilers give them; the exit status is theirs.
"""
import argparse, glob, os, re, shutil, subprocess, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from kotlinc import command as kotlinc_command, maven_classpath

top = os.environ.get('CHECK_TOP') or os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
m2 = os.path.expanduser('~/.m2/repository')
ap = argparse.ArgumentParser()
ap.add_argument('--base', required=True)
ap.add_argument('--out', required=True)
ap.add_argument('--test', action='append', default=[])
ap.add_argument('--res', action='store_true')
ap.add_argument('--heap', default='4g')
ap.add_argument('files', nargs='*')
args = ap.parse_args()
base, out = os.path.abspath(args.base), os.path.abspath(args.out)
app = os.path.join(base, 'target')
os.makedirs(out, exist_ok=True)


def run(cmd, **kw):
    print('+', ' '.join(cmd)[:300], flush=True)
    return subprocess.run(cmd, **kw).returncode


libs = maven_classpath(app, os.path.join(base, 'build', 'libs', 'pom.xml'), 'check-libs.txt')
testlibs = maven_classpath(app, os.path.join(base, 'build', 'testlibs', 'pom.xml'), 'check-testlibs.txt')
android = glob.glob(f'{m2}/org/robolectric/android-all/*/android-all-*.jar')[:1]
lib_classes = [os.path.join(base, 'build', m, 'target', 'classes') for m in ('libs', 'testlibs')]
main_cp = [os.path.join(out, 'r-classes'), os.path.join(out, 'classes'), os.path.join(app, 'classes')] \
    + lib_classes + libs + android
pom = open(os.path.join(top, 'build', 'app', 'pom.xml')).read()
kotlinc = kotlinc_command(top, app, args.heap)


def compile_set(files, classes, classpath):
    os.makedirs(classes, exist_ok=True)
    kt = [f for f in files if f.endswith('.kt')]
    java = [f for f in files if f.endswith('.java')]
    cp = os.pathsep.join([classes] + classpath)
    friends = ','.join([os.path.join(out, 'classes'), os.path.join(app, 'classes')])
    if kt and run(kotlinc + ['-module-name', 'zalvator-app', '-Xfriend-paths=' + friends, '-cp', cp, '-d', classes] + kt + java):
        return 1
    if java and run(['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '10000', '-d', classes, '-cp', cp] + java):
        return 1
    return 0


if args.res:
    aapt = os.path.join(out, 'aapt')
    match = re.search(r'aapt\.py</argument>(.*?)</arguments>', pom, re.S).group(1)
    aapt_args = [a.replace('${top}', top).replace('${project.build.directory}', os.path.join(out))
                 .replace(os.path.join(top, 'build', 'libs'), os.path.join(base, 'build', 'libs'))
                 for a in re.findall(r'<argument>(.*?)</argument>', match)]
    if run(['python3', os.path.join(top, 'build', 'aapt.py')] + aapt_args):
        sys.exit(1)
    r_files = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(aapt, 'r')) for f in fs if f.endswith('.java')]
    if compile_set(r_files, os.path.join(out, 'r-classes'), []):
        sys.exit(1)

files = [os.path.abspath(f) for f in args.files]
if files and compile_set(files, os.path.join(out, 'classes'), main_cp):
    sys.exit(1)
if not args.test:
    sys.exit(0)

tests = [os.path.join(d, f) for root in (os.path.join(top, 'src', 'test', 'java'), os.path.join(top, 'stubs', 'backend'),
                                          os.path.join(top, 'src', 'main', 'java', 'com', 'zalvator', 'common', 'test'))
         for d, _, fs in os.walk(root) for f in fs if f.endswith(('.kt', '.java'))]
test_classes = os.path.join(out, 'test-classes')
shutil.rmtree(test_classes, ignore_errors=True)
test_cp = main_cp + testlibs
if compile_set(tests, test_classes, test_cp):
    sys.exit(1)
resources = os.path.join(out, 'test-resources')
shutil.rmtree(resources, ignore_errors=True)
shutil.copytree(os.path.join(top, 'src', 'test', 'resources'), resources)
shutil.copy(os.path.join(top, 'stubs', 'backend', 'seed.json'), resources)
config = os.path.join(resources, 'com', 'android', 'tools', 'test_config.properties')
target = os.path.join(out if args.res else app)
text = open(config).read().replace('${top}', top).replace('${project.build.directory}', target)
open(config, 'w').write(text)
cp = [resources, test_classes] + test_cp
screen = os.path.join(out, 'screen')
sys.exit(run(['java', '-Xmx3g', '-Drobolectric.usePreinstrumentedJars=false', '--add-opens', 'java.base/java.io=ALL-UNNAMED', '-Dmaven.repo.local=' + m2,
              '-Dzalvator.screen.dir=' + screen, '-cp', os.pathsep.join(cp), 'org.junit.runner.JUnitCore'] + args.test))
