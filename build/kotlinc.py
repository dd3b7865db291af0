"""The Kotlin compiler as build/app/pom.xml runs it (its options and compiler plugins), for
build/check.py and build/leftout.py, run outside Maven against a checkout where `mvn -B test` ran."""
import os, re, subprocess, sys


def maven_classpath(app, pom, name):
    """The jars that [pom] resolves to, resolved once into the built checkout's target folder [app]."""
    cache = os.path.join(app, name)
    if not os.path.exists(cache):
        if subprocess.run(['mvn', '-o', '-q', '-f', pom, 'dependency:build-classpath', '-Dmdep.outputFile=' + cache]).returncode:
            sys.exit('cannot resolve ' + pom)
    return open(cache).read().strip().split(os.pathsep)


def command(top, app, heap):
    """kotlinc with the app's options and plugins: Compose and Parcelize from the built checkout,
    kotlinx-serialization resolved with the compiler."""
    pom = os.path.join(app, 'check-compiler', 'pom.xml')
    if not os.path.exists(pom):
        os.makedirs(os.path.dirname(pom), exist_ok=True)
        version = re.search(r'<kotlin.version>(.*?)<', open(os.path.join(top, 'pom.xml')).read()).group(1)
        deps = ''.join(f'<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>{a}</artifactId>'
                       f'<version>{version}</version></dependency>'
                       for a in ('kotlin-compiler-embeddable', 'kotlin-serialization-compiler-plugin-embeddable'))
        open(pom, 'w').write('<project><modelVersion>4.0.0</modelVersion><groupId>check</groupId>'
                             f'<artifactId>check</artifactId><version>1</version><dependencies>{deps}'
                             '</dependencies><build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId>'
                             '<version>3.8.1</version></plugin></plugins></build></project>')
    compiler = maven_classpath(app, pom, 'check-compiler.txt')
    app_pom = open(os.path.join(top, 'build', 'app', 'pom.xml')).read()
    kotlin_args = [a.replace('${plugins.dir}', os.path.join(app, 'kotlin-plugins'))
                   for a in re.findall(r'<arg>(-X[^<]*|-opt-in=[^<]*)</arg>', app_pom) if a != '-Xmaxerrs']
    return ['java', '-Xmx' + heap, '-Xss8m', '-cp', os.pathsep.join(compiler), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
            '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn'] + kotlin_args \
        + ['-Xplugin=' + p for p in compiler if 'serialization-compiler-plugin' in p]
