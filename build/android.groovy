// Runs in the 'initialize' phase (gmavenplus execute resolves the TEST-scope dependency graph first).
// 0. copies src/main/java and stubs/sdk, less the files that build/excluded.txt names, to target/src-main: the
//    compilers read that copy; the given R.java files stay out, aapt writes R (ids pinned by res/values/public.xml).
// 1. every resolved AAR: unzip once to target/aar/<g>-<a>-<v>/, point the Maven artifact at its classes.jar
//    and mark it "added to class path" -> kotlinc, javac and surefire all see AAR classes (transitive ones too).
// 2. aapt (v1, Debian) packages src/main/res + the AARs' res into target/app.ap_ and writes R.java for the app
//    package and every AAR package (same ids) into target/generated-sources/r.
// 3. writes com/android/tools/test_config.properties for Robolectric (binary resources).

import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AeArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.versioning.VersionRange
def build = new File(project.build.directory)
new File(project.build.outputDirectory).deleteDir()   // no class of an earlier build may stand in for a file now excluded
def aarRoot = new File(build, 'aar')
build.mkdirs()
def handler = new DefaultArtifactHandler('aar')
handler.extension = 'aar'; handler.language = 'java'; handler.addedToClasspath = true


// ---- 0. resolve the AAR roots listed in the properties android.aars / android.test.aars (Gradle-like:
//         POM <type> ignored, version ranges -> their bound, highest version of each group:artifact wins,
//         <dependencyManagement> of this pom forces a version) ----

def system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def forced = (project.dependencyManagement?.dependencies ?: []).collectEntries { ["${it.groupId}:${it.artifactId}".toString(), it.version] }
def cleanV = { String v -> v.replaceAll(/[\[\]()]/, '').split(',')[0].trim() }
def newer = { a, b -> new ComparableVersion(a).compareTo(new ComparableVersion(b)) > 0 }
def best = [:]  // "g:a" -> [g, a, v, scope]
def queue = new ArrayDeque()
['compile': project.properties['android.aars'], 'test': project.properties['android.test.aars']].each { sc, list ->
  (list ?: '').trim().split(/\s+/).findAll { it }.each { c -> def (g, a, v) = c.split(':'); queue << [g, a, v, sc] }
}
def descCache = [:]
while (queue) {
  def (g, a, v, sc) = queue.poll()
  def key = "$g:$a".toString()
  if (forced[key]) v = forced[key]
  def cur = best[key]
  if (cur && !newer(v, cur[2]) && !(sc == 'compile' && cur[3] == 'test')) continue
  if (cur && !newer(v, cur[2])) v = cur[2]   // only the scope widens
  best[key] = [g, a, v, sc]
  def d = descCache.computeIfAbsent("$key:$v".toString()) {
    system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new AeArtifact(g, a, '', 'pom', v), repos, null))
  }
  d.dependencies.findAll { !it.optional && it.scope in ['compile', 'runtime', ''] && !it.artifact.classifier }.each { dep ->
    def x = dep.artifact
    queue << [x.groupId, x.artifactId, cleanV(x.version), sc]
  }
}
def jarHandler = new DefaultArtifactHandler('jar'); jarHandler.addedToClasspath = true; jarHandler.language = 'java'
def mavenArts = project.artifacts as List
def byKey = mavenArts.collectEntries { ["${it.groupId}:${it.artifactId}".toString(), it] }
def added = []
best.values().each { g, a, v, sc ->
  def key = "$g:$a".toString()
  def m = byKey[key]
  if (m && !newer(v, m.version)) { if (sc == 'compile' && m.scope == 'test') m.scope = 'compile'; return }  // Maven's is newer/equal
  def file = null, ext = null
  for (e in ['aar', 'jar']) {
    try { file = system.resolveArtifact(rs, new ArtifactRequest(new AeArtifact(g, a, '', e, v), repos, null)).artifact.file; ext = e; break }
    catch (org.eclipse.aether.resolution.ArtifactResolutionException ignored) {}
  }
  if (!file) throw new RuntimeException("android.groovy: no aar/jar served for $g:$a:$v")
  def art = new org.apache.maven.artifact.DefaultArtifact(g, a, VersionRange.createFromVersion(v), sc, ext, null, ext == 'aar' ? handler : jarHandler)
  art.file = file
  if (m) mavenArts.remove(m)
  added << art
}
project.resolvedArtifacts = new LinkedHashSet(mavenArts + added)
log.info("android.groovy: ${added.size()} artifacts added from android.aars (${best.size()} nodes)")
new File(build, 'android-deps.txt').text = project.artifacts.collect { "${it.groupId}:${it.artifactId}:${it.type}:${it.version}:${it.scope}" }.sort().join('\n')

def libs = []   // [name, pkg, resDir]
project.artifacts.findAll { it.type == 'aar' || it.file?.name?.endsWith('.aar') }.each { a ->
  def aar = a.file
  if (aar.name.endsWith('.jar')) return // already converted
  def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
  def stamp = new File(dir, '.unpacked')
  if (!stamp.exists() || stamp.lastModified() < aar.lastModified()) {
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(aar).withCloseable { z ->
      z.entries().each { e ->
        def f = new File(dir, e.name)
        if (e.isDirectory()) { f.mkdirs(); return }
        f.parentFile.mkdirs()
        f.withOutputStream { o -> o << z.getInputStream(e) }
      }
    }
    stamp.text = aar.path
  }
  def jar = new File(dir, 'classes.jar')
  if (!jar.exists()) new java.util.jar.JarOutputStream(new FileOutputStream(jar)).close()
  def nested = new File(dir, 'libs'); if (nested.isDirectory()) nested.eachFileMatch(~/.*\.jar/) { log.warn("AAR ${a} has nested jar ${it} - not on class path") }
  a.file = jar
  a.artifactHandler = handler
  def mf = new File(dir, 'AndroidManifest.xml')
  def pkg = mf.exists() ? (mf.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } : null
  libs << [name: dir.name, pkg: pkg, res: new File(dir, 'res'), scope: a.scope]
}
log.info("android.groovy: ${libs.size()} AARs unpacked under ${aarRoot}")

// ---- aapt ----
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, 'src/main/res')
def rDir = new File(build, 'generated-sources/r')
def apk = new File(build, 'app.ap_')
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
if (manifest.exists()) {
  rDir.deleteDir(); rDir.mkdirs()
  def appPkg = (manifest.text =~ /package\s*=\s*"([^"]+)"/)[0][1]
  // aapt v1 (Android 10) cannot read some things aapt2-era AARs contain: rewrite a copy of each AAR's res/
  def known = new File(project.basedir, 'build/framework-attrs-api29.txt').readLines() as Set
  def resLibs = libs.findAll { it.res.isDirectory() && it.res.list().length > 0 }
  def macros = [:]
  resLibs.each { l -> l.res.eachFileRecurse(groovy.io.FileType.FILES) { f -> if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
    (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() } } }
  def fixedRoot = new File(build, 'aar-res'); def dropped = [] as Set; def allStyleableExtra = [] as Set
  resLibs.each { l ->
    def out = new File(fixedRoot, l.name)
    def stamp = new File(out, '.done')
    def styleableExtra = [] as Set
    if (stamp.exists()) styleableExtra.addAll(new File(out, '.styleable-extra').readLines().findAll { it })
    else {
      out.deleteDir()
      l.res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = l.res.toPath().relativize(f.toPath()).toString()
        if (f.parentFile.name =~ /-v(3\d|[4-9]\d)\b/) { dropped << f.parentFile.name; return }   // API 30+ qualified dirs: aapt v1 + API 29 framework can't resolve them
        def dest = new File(out, rel); dest.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { dest.bytes = f.bytes; return }
        def t = f.getText('UTF-8')
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')        // aapt2 shorthand
             .replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
             .replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')                       // aapt2 macros: inline them
        for (int i = 0; i < 3 && t.contains('@macro/'); i++) t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
        // android: attrs newer than API 29 inside <declare-styleable>: remove for aapt, re-add to R.java afterwards
        t = t.replaceAll(/(?s)<declare-styleable name="([^"]+)"[^>]*>.*?<\/declare-styleable>/) { blk, sName ->
          blk.replaceAll(/\s*<attr name="android:([A-Za-z0-9_]+)"[^>]*\/>/) { all, n -> n in known ? all : { styleableExtra << "$sName $n"; '' }() }
        }
        // android: attributes newer than API 29 (lStar, ...): drop items, styleable entries and XML attributes
        t = t.replaceAll(/(?s)\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>.*?<\/item>/) { all, n -> n in known ? all : { dropped << n; '' }() }
        t = t.replaceAll(/\s*<attr name="android:([A-Za-z0-9_]+)"\s*\/>/) { all, n -> n in known ? all : { dropped << n; '' }() }
        t = t.replaceAll(/\s+android:([A-Za-z0-9_]+)="[^"]*"/) { all, n -> (n in known || n == 'name') ? all : { dropped << n; '' }() }
        t = t.replaceAll(/<dimen name="([^"]+)">([0-9.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')  // aapt2 allows % in <dimen>
        // <attr format=".." name="android:x"/> inside a styleable = redefinition for aapt v1
        t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"').replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
        // aapt v1 has no forward references to ids in layouts etc.: make every @id/ an @+id/
        if (!f.parentFile.name.startsWith('values')) t = t.replace('"@id/', '"@+id/')
        // duplicate <attr> inside one <declare-styleable> (aapt2 tolerates them)
        t = t.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { blk ->
          def seen = [] as Set
          blk.replaceAll(/\s*<attr name="([^"]+)"\s*\/>/) { all, n -> seen.add(n) ? all : '' }
        }
        dest.setText(t, 'UTF-8')
      }
      stamp.text = 'ok'
      new File(out, '.styleable-extra').text = styleableExtra.join('\n')
    }
    l.res = out
    allStyleableExtra.addAll(styleableExtra)
  }
  if (dropped) log.info("android.groovy: dropped android: attributes unknown to aapt/API 29: ${dropped.sort()}")
  // the project's own library packages (their R.java files in the first commit) get aapt's R too
  def ownPkgs = []
  new File(project.basedir, 'src/main/java').eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (f.name == 'R.java') ownPkgs << (f.text =~ /package\s+([\w.]+)/)[0][1] }
  def extraPkgs = (libs.collect { it.pkg } + ownPkgs).findAll { it && it != appPkg }.unique()
  def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
             '-M', manifest.path, '-I', frameworkRes, '-J', rDir.path, '-F', apk.path,
             '-S', appRes.path]
  resLibs.each { cmd += ['-S', it.res.path] }
  if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
  new File(build, 'aapt-cmd.txt').text = cmd.join(' \\\n  ')
  def p = cmd.execute(null, project.basedir)
  def out = new StringBuilder(), err = new StringBuilder()
  p.waitForProcessOutput(out, err)
  new File(build, 'aapt.log').text = out.toString() + err.toString()
  if (p.exitValue() != 0) {
    throw new RuntimeException("aapt failed (exit ${p.exitValue()}), see target/aapt.log and target/aapt-cmd.txt:\n" + err.toString().readLines().take(40).join('\n'))
  }
  // put the removed android: attrs (e.g. ColorStateListItem_android_lStar, used by androidx.core) back into
  // R.styleable with their real ids from android-all, keeping each array sorted
  if (allStyleableExtra) {
    def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
    def attrCls = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null).loadClass('android.R$attr')
    def extra = allStyleableExtra.collect { it.split(' ') }.groupBy { it[0] }
    rDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
      if (f.name != 'R.java') return
      def t = f.text
      extra.each { sName, pairs ->
        def m = t =~ /(?s)public static final int\[\] ${sName} = \{(.*?)\};/
        if (!m.find()) return
        def old = m.group(1).split(',')*.trim().findAll { it }.collect { Long.decode(it).intValue() }
        def add = pairs.collect { it[1] }.findAll { n -> !(t =~ /int ${sName}_android_${n} = /).find() }
        def ids = (old + add.collect { attrCls.getField(it).getInt(null) }).sort { a, b -> Integer.compareUnsigned(a, b) }
        t = t.substring(0, m.start(1)) + '\n            ' + ids.collect { String.format('0x%08x', it) }.join(', ') + '\n        ' + t.substring(m.end(1))
        t = t.replaceAll(/public static final int ${sName}_(\w+) = (\d+);/) { all, n, i -> "public static final int ${sName}_${n} = ${ids.indexOf(old[i as int])};" }
        def decl = add.collect { n -> "        public static final int ${sName}_android_${n} = ${ids.indexOf(attrCls.getField(n).getInt(null))};\n" }.join('')
        t = t.replaceFirst(/public static final int\[\] ${sName} = /, java.util.regex.Matcher.quoteReplacement(decl.trim() + '\n        public static final int[] ' + sName + ' = '))
      }
      f.text = t
    }
    log.info("android.groovy: re-added to R.styleable: ${allStyleableExtra.sort()}")
  }
  // aapt's R.java carry huge javadoc comments (~280 MB for 127 packages): strip them
  rDir.eachFileRecurse(groovy.io.FileType.FILES) { f -> if (f.name == 'R.java') f.text = f.text.replaceAll(/(?s)\/\*\*.*?\*\//, '').replaceAll(/\n\s*\n/, '\n') }
  def srcCopy = new File(build, 'src-main')
  srcCopy.deleteDir(); srcCopy.mkdirs()
  def excluded = new File(project.basedir, 'build/excluded.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
  def isOut = { String rel -> excluded.any { rel == it || (it.endsWith('/') && rel.startsWith(it)) } }
  def copied = 0
  ['src/main/java', 'stubs/sdk'].collect { new File(project.basedir, it) }.findAll { it.isDirectory() }.each { root ->
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
      def rel = root.toPath().relativize(f.toPath()).toString().replace('\\', '/')
      if (!(rel =~ /\.(kt|java)$/) || isOut(rel) || new File(rDir, rel).exists()) return
      def dest = new File(srcCopy, rel); dest.parentFile.mkdirs(); dest.bytes = f.bytes; copied++
    }
  }
  project.compileSourceRoots.clear()
  project.addCompileSourceRoot(srcCopy.path)
  project.addCompileSourceRoot(rDir.path)
  ['stubs/server/java', 'start'].collect { new File(project.basedir, it) }.findAll { it.isDirectory() }.each {
    project.addTestCompileSourceRoot(it.path)
  }
  log.info("android.groovy: ${copied} source files to compile, ${excluded.size()} entries in build/excluded.txt")
  log.info("android.groovy: aapt ok -> ${apk} ; R.java for ${appPkg} + ${extraPkgs.size()} library packages")

  def tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
  tc.parentFile.mkdirs()
  tc.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPkg}
"""
}
