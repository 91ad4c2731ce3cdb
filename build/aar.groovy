// Runs in generate-sources through gmavenplus (bound: project, log).
// 1. unpacks every resolved .aar into target/aars/<groupId>/<artifactId>/
// 2. replaces each aar artifact on the project's classpath with its classes.jar (+ libs/*.jar)
// 3. runs Debian's aapt over src/main/res + all AAR res dirs: R.java for the app package and
//    every AAR package (--extra-packages), a resource apk, and test_config.properties for Robolectric.
import java.util.zip.ZipFile
import groovy.xml.XmlSlurper
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def props = project.properties
File base = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aars')
File genR = new File(target, 'generated-sources/r')
File apk = new File(target, 'resources.ap_')
File manifest = new File(base, 'src/main/AndroidManifest.xml')
File appRes = new File(base, 'src/main/res')
File appAssets = new File(base, 'src/main/assets')
String aapt = props['aapt.executable'] ?: 'aapt'
String frameworkRes = props['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
String appPackage = props['android.package']

def unzip = { File zip, File dir ->
  new ZipFile(zip).withCloseable { z ->
    z.entries().each { e ->
      File out = new File(dir, e.name)
      if (!out.canonicalPath.startsWith(dir.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
      if (e.directory) { out.mkdirs() } else {
        out.parentFile.mkdirs()
        out.withOutputStream { os -> os << z.getInputStream(e) }
      }
    }
  }
}

// aapt (v1) rejects some aapt2-era constructs found in AAR res/values*: normalise them.
def sanitizeRes = { File res ->
  if (!res.isDirectory()) return
  res.eachDir { d ->
    if (!d.name.startsWith('values')) return
    d.eachFileMatch(~/.*\.xml/) { f ->
      String s = f.getText('UTF-8')
      String t = s
      // <id name="x"/>  ->  <item type="id" name="x"/>   (aapt: "Found tag id where item is expected")
      t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
      // <attr format="dimension" name="android:translationX"/> inside a styleable: aapt treats the
      // format as a re-definition of a framework attr ("has already been defined"): drop the format.
      t = t.replaceAll(/<attr\b([^>]*?)\bname="(android:[^"]+)"([^>]*)>/) { all, pre, name, post ->
        "<attr${pre.replaceAll(/\s*format="[^"]*"/, '')}name=\"${name}\"${post.replaceAll(/\s*format="[^"]*"/, '')}>"
      }
      if (t != s) f.setText(t, 'UTF-8')
    }
  }
}

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
Set newArtifacts = new LinkedHashSet()
List<File> libResDirs = []
List<File> libAssetDirs = []
// the binding classes also read ids from these two packages: same run, same ids
Set<String> libPackages = new LinkedHashSet(['com.mirodex.jjsjhfzs.xm', 'com.rain.crow'])

project.artifacts.each { a ->
  boolean newerKotlin = a.scope == 'test' && a.type == 'jar' &&
    new java.util.jar.JarFile(a.file).withCloseable { jar -> jar.entries().find { it.name.endsWith('.kotlin_module') } != null }
  if ((a.groupId == 'org.robolectric' && a.artifactId == 'android-all') || newerKotlin) {
    // android-all 15 and some test libraries carry META-INF/*.kotlin_module files with newer Kotlin
    // metadata, which the Kotlin 1.7 compiler rejects ("incompatible version of Kotlin"). Compile
    // against a copy without them; Robolectric itself loads android-all from the local repository.
    File filtered = new File(target, "android-all-compile/${a.file.name}")
    if (!filtered.exists()) {
      filtered.parentFile.mkdirs()
      new java.util.jar.JarFile(a.file).withCloseable { jar ->
        new java.util.zip.ZipOutputStream(new FileOutputStream(filtered)).withCloseable { out ->
          jar.entries().each { e ->
            if (e.name.startsWith('META-INF/') && e.name.endsWith('.kotlin_module')) return
            out.putNextEntry(new java.util.zip.ZipEntry(e.name))
            out << jar.getInputStream(e)
            out.closeEntry()
          }
        }
      }
    }
    a.file = filtered
    newArtifacts << a
    return
  }
  if (a.type != 'aar') { newArtifacts << a; return }
  File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}")
  File stamp = new File(dir, '.unpacked-from')
  if (!stamp.exists() || stamp.text != a.file.absolutePath) {
    dir.deleteDir(); dir.mkdirs()
    unzip(a.file, dir)
    sanitizeRes(new File(dir, 'res'))
    stamp.text = a.file.absolutePath
  }
  List<File> jars = []
  File classes = new File(dir, 'classes.jar')
  if (classes.exists()) jars << classes
  File libs = new File(dir, 'libs')
  if (libs.isDirectory()) jars.addAll(libs.listFiles().findAll { it.name.endsWith('.jar') }.sort())
  jars.eachWithIndex { File j, int i ->
    def ja = new DefaultArtifact(a.groupId, a.artifactId, a.version, a.scope, 'jar',
                                 i == 0 ? null : "aarlib${i}", jarHandler)
    ja.file = j
    ja.dependencyTrail = a.dependencyTrail
    newArtifacts << ja
  }
  File res = new File(dir, 'res')
  if (res.isDirectory() && res.list().length > 0) {
    libResDirs << res
    File m = new File(dir, 'AndroidManifest.xml')
    def pkg = new XmlSlurper().parse(m).@package.text()
    if (pkg && pkg != appPackage) libPackages << pkg
  }
  File assets = new File(dir, 'assets')
  if (assets.isDirectory()) libAssetDirs << assets
}
// Maven recomputes project.artifacts from the *resolved* set before every mojo (setArtifactFilter),
// so replace the resolved set too (this mojo resolves scope test, i.e. the whole graph).
project.setResolvedArtifacts(newArtifacts)
project.setArtifacts(newArtifacts)

// ---- aapt ----
genR.mkdirs()
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '-M', manifest.path, '-I', frameworkRes, '-J', genR.path, '-F', apk.path]
if (appPackage) cmd += ['--custom-package', appPackage]
cmd += ['-S', appRes.path]
libResDirs.each { cmd += ['-S', it.path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
if (libPackages) cmd += ['--extra-packages', libPackages.join(':')]
new File(target, 'aapt-command.txt').text = cmd.join(' ') + '\n'
log.info("aapt: ${libResDirs.size()} library res dirs, extra packages: ${libPackages.join(':')}")
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def output = proc.inputStream.text
int rc = proc.waitFor()
new File(target, 'aapt-output.txt').text = output
if (rc != 0) {
  log.error(output)
  throw new RuntimeException("aapt failed with exit code ${rc} (see target/aapt-output.txt)")
}
project.addCompileSourceRoot(genR.path)

// ---- Robolectric build-system API file ----
File cfgDir = new File(target, 'test-classes/com/android/tools')
cfgDir.mkdirs()
def cfg = new Properties()
cfg.setProperty('android_merged_manifest', manifest.absolutePath)
cfg.setProperty('android_resource_apk', apk.absolutePath)
if (appPackage) cfg.setProperty('android_custom_package', appPackage)
new File(cfgDir, 'test_config.properties').withWriter { cfg.store(it, 'generated by build/aar.groovy') }
