/*
 * Stand-in for the outside sites the app reads: one small HTTPS server (JDK only, run as a single
 * source file). Every answer is computed from the data files in stubs/server/data and the request
 * (date, id, page, path, query and form fields), in the JSON keys and HTML markup the app's parsers
 * and selectors read. The app's URLs stay as written: stubs/hosts points the hosts below at this
 * machine, and the JVM trusts this server's certificate through /tmp/fastfootball-stub-keys/trust.p12.
 *
 * Run from the repository root (the key pair and trust store are made with keytool at first run):
 *   java stubs/server/StubServer.java [bind-address [port]]      (or env STUB_ADDR / STUB_PORT; default 127.0.0.1 443)
 *   java stubs/server/StubServer.java --keys                      (only make the keys, then exit)
 * An own instance beside the shared one, e.g. on 127.0.0.5 with its own hosts file:
 *   sed 's/^127.0.0.1 /127.0.0.5 /' stubs/hosts > /tmp/hosts-me; java stubs/server/StubServer.java 127.0.0.5 &
 *   mvn -B test -Dstub.hosts=/tmp/hosts-me
 *
 * What it answers (times are UTC; "now" is this machine's clock):
 *   https://api.example/LocalAds/settings.php        settings JSON for the splash (data/settings.json; a query
 *                                                      field named like an APP_SETTINGS or EXTRA_DATA key overrides that key)
 *   https://api.example/LocalAds/api.php             POST app_package, request_for=trads|details: promo apps {"status",
 *                                                      "1":{tapp_name,tapp_icon,tapp_package}..} or {..app_name,app_icon,app_package}
 *   https://api.example/LocalAds/appinstall_count.php POST packagename: {"status","packagename","count"}
 *   https://api.example/LocalAds/fixtures.php?date=yyyy-MM-dd   local third-party feed: [{third_id, third_comp_id, ...}]
 *   https://api.example/live/{1..6}                   live channel pages (the settings' Livelink1..6)
 *   https://soccer.sportmonks.com/api/v2.0/           fixtures/date/{date}?page&include, fixtures/{id}?include,
 *                                                      livescores/now?include, standings/season/{id}, topscorers/season/{id}?include
 *   https://www.11v11.com/teams/{team}/option/ranking/[fullranking/true/]       table.ranking
 *   https://www.transfermarkt.com/scorer/topscorer/statistik/{season}/...?saison_id, /statistik/topscorer[?saison_id],
 *                       /erfolge/spielertitel/statistik?titel_id=N, /erfolge/trainertitel/statistik?titel_id=N   table.items
 *   https://www.uefa.com/nationalassociations/uefarankings/{country|futsal}/     pk-table.table--standings
 *   https://www.goal.com/en-in/fixtures/{date}, /en-in/live-scores, /en-in/match/{slug}/{id} and its
 *                       /preview/, /lineups/ and /stats/ pages ({id} = Sportmonks fixture id in base 36)
 *   https://www.roadtrips.com/world-cup/{year}-world-cup-packages/schedule/   table#tablepress-244
 *   any *.png / *.jpg / *.gif path on any of these hosts: a small solid-colour PNG (colour from the path)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    /**
     * Every name here goes into the certificate's subject alternative names in makeKeys, and route
     * draws images only for these hosts. The CDN and image hosts in the list match no case in
     * route, so only image paths answer there.
     */
    static final List<String> HOSTS = List.of("api.example", "soccer.sportmonks.com", "cdn.sportmonks.com",
            "www.11v11.com", "www.transfermarkt.com", "img.a.transfermarkt.technology", "www.uefa.com", "img.uefa.com",
            "www.goal.com", "secure.cache.images.core.optasports.com", "www.roadtrips.com");
    /**
     * Holds server.p12 (the server's key) and trust.p12 (the clients' trust store); STUB_KEYS
     * moves it, and its parent must already exist because makeKeys creates its temporary directory
     * there.
     */
    static final Path KEYS = Path.of(env("STUB_KEYS", "/tmp/fastfootball-stub-keys"));
    /**
     * Base of the crest and player photo URLs in the goal.com pages; its host is in HOSTS, so
     * those pictures come back from image().
     */
    static final String CREST = "https://secure.cache.images.core.optasports.com/soccer/";
    /**
     * Milliseconds per day and per minute; epoch days are Math.floorDiv(ms, DAY) everywhere, so
     * day numbers and kick-offs are in UTC.
     */
    static final long DAY = 86_400_000L, MIN = 60_000L;

    /**
     * Set once in main before the server starts and only read afterwards by the handler threads;
     * settingsText is kept as text so each settings request parses its own copy, which its
     * overrides can change without reaching later requests.
     */
    static Map<String, Object> foot, sites;
    static String settingsText;
    /**
     * A League's index is its position in this list and goes into every fixture id, so reordering
     * the leagues in football.json renumbers all fixtures.
     */
    static final List<League> leagues = new ArrayList<>();
    /**
     * Per-package install counts, kept in memory only and lost on restart; a concurrent map
     * because up to eight handler threads may count the same package at once.
     */
    static final Map<String, Integer> installs = new ConcurrentHashMap<>();
    /**
     * Generated squads by team id, filled by team() while main builds the leagues; a team id
     * listed in two leagues gets one shared squad.
     */
    static final Map<Long, Team> squads = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        makeKeys();
        // Keys are made first so that --keys can stop right after them, before any data file is
        // read or any port is opened.
        if (args.length > 0 && args[0].equals("--keys")) {
            return;
        }
        String addr = args.length > 0 ? args[0] : env("STUB_ADDR", "127.0.0.1");
        int port = Integer.parseInt(args.length > 1 ? args[1] : env("STUB_PORT", "443"));
        Path data = Path.of(env("STUB_DATA", "stubs/server/data"));
        foot = map(Json.parse(Files.readString(data.resolve("football.json"))));
        sites = map(Json.parse(Files.readString(data.resolve("sites.json"))));
        settingsText = Files.readString(data.resolve("settings.json"));
        // The data files must be parsed before this loop, because each League builds its teams
        // through team(), which reads foot.
        for (Object o : list(foot.get("leagues"))) {
            leagues.add(new League(map(o), leagues.size()));
        }
        // The password must match the one makeKeys gives both stores.
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(KEYS.resolve("server.p12"))) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(addr), port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StubServer::handle);
        // Eight worker threads, so up to eight requests run at once; they share the static fields
        // above, which is why only the two concurrent maps are written after start.
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("stub server listening on " + addr + ":" + port);
    }

    /**
     * An unset variable and an empty one both give the default.
     */
    static String env(String name, String def) {
        String v = System.getenv(name);
        return v == null || v.isEmpty() ? def : v;
    }

    /** The key pair (SAN = every stubbed host + localhost) and the clients' trust store, made once. */
    static void makeKeys() throws Exception {
        // Both stores must exist to skip; once they do, every later run reuses the same
        // certificate.
        if (Files.exists(KEYS.resolve("trust.p12")) && Files.exists(KEYS.resolve("server.p12"))) {
            return;
        }
        // The temporary directory sits beside KEYS so the ATOMIC_MOVE below is a rename on one
        // file system, where an atomic move is possible.
        Path tmp = Files.createTempDirectory(KEYS.toAbsolutePath().getParent(), "stub-keys");
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String h : HOSTS) {
            san.append(",dns:").append(h);
        }
        // An RSA 2048 key valid for 3650 days in a PKCS12 store whose store and key passwords are
        // both changeit, as main expects when it loads server.p12.
        run(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=fastfootball stub", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", tmp + "/server.p12", "-storepass", "changeit", "-keypass", "changeit");
        // The certificate is exported as PEM and then imported alone into trust.p12, so the
        // clients' store holds no private key.
        run(keytool, "-exportcert", "-rfc", "-alias", "stub", "-keystore", tmp + "/server.p12", "-storepass", "changeit",
                "-file", tmp + "/stub.pem");
        run(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", tmp + "/stub.pem", "-storetype", "PKCS12",
                "-keystore", tmp + "/trust.p12", "-storepass", "changeit");
        // Moving the whole directory in one rename makes KEYS appear complete or not at all, so a
        // process that finds both stores can load them at once.
        try {
            Files.move(tmp, KEYS, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            // another instance made them at the same time: keep those
            for (String f : new String[]{"server.p12", "stub.pem", "trust.p12"}) {
                // The files go first because deleteIfExists throws on a directory that is not
                // empty.
                Files.deleteIfExists(tmp.resolve(f));
            }
            Files.deleteIfExists(tmp);
        }
    }

    /**
     * Standard error is merged into standard output and read to the end before waitFor, so the
     * process cannot stall on a full pipe, and a non-zero exit throws with the command line and
     * everything it printed.
     */
    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            throw new IOException(String.join(" ", cmd) + ": " + out);
        }
    }

    // ---------------------------------------------------------------- HTTP

    record Reply(int code, String type, byte[] body) {
        /**
         * The body is the UTF-8 text of Json.write, so key order follows the insertion-ordered
         * maps built with obj.
         */
        static Reply json(int code, Object o) {
            return new Reply(code, "application/json; charset=utf-8", Json.write(o).getBytes(StandardCharsets.UTF_8));
        }

        /**
         * Only the title is escaped here; the body goes in as given, so callers escape names
         * before building it.
         */
        static Reply html(String title, CharSequence body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                    + body + "</body></html>";
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }

        static Reply notFound(String what) {
            return new Reply(404, "text/plain; charset=utf-8", ("not found: " + what).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        Reply r;
        // The Host header without its port, lower-cased; a request without one gets the text
        // "null", which matches no host in route and ends in a 404.
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
        String path = ex.getRequestURI().getPath();
        try {
            // Query and body are both read as form fields, so GET and POST requests look alike to
            // route; body fields replace query fields of the same name because they are put in
            // second. The request method is only logged.
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            q.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            // The clock is read once per request, so every fixture in one answer is simulated
            // against the same instant.
            r = route(host, path, q, System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
            r = new Reply(500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
        System.out.println(ex.getRequestMethod() + " https://" + host + ex.getRequestURI() + " -> " + r.code());
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.code(), r.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body());
        }
    }

    /**
     * Splits on '&' and URL-decodes both sides, so '+' becomes a space; a field without '=' has
     * the empty value and a repeated name keeps its last value: "a=1&b&a=2" gives {a=2, b=""}.
     * Null or empty input gives an empty map.
     */
    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    static Reply route(String host, String path, Map<String, String> q, long now) throws Exception {
        // Image paths are answered before host routing, for any listed host and for png, jpg,
        // jpeg, gif or webp in any letter case, so crest and photo URLs never reach the page
        // handlers.
        if (path.matches("(?i).*\\.(png|jpe?g|gif|webp)$") && HOSTS.contains(host)) {
            return image(host + path);
        }
        // split keeps the leading empty string and drops trailing ones, so
        // "/teams/x/option/ranking/" gives ["", "teams", "x", "option", "ranking"]: a trailing
        // slash does not change the length the handlers test, and s[1] is the first path segment.
        String[] s = path.split("/");
        switch (host) {
            case "api.example":
                return ownServer(path, s, q, now);
            case "soccer.sportmonks.com":
                return sportmonks(path, s, q, now);
            case "www.11v11.com":
                return fifaRanking(path, s);
            case "www.transfermarkt.com":
                return transfermarkt(path, s, q, now);
            case "www.uefa.com":
                return uefa(path, s);
            case "www.goal.com":
                return goal(path, s, now);
            case "www.roadtrips.com":
                return worldCup(path, s);
            default:
                return Reply.notFound(host + path);
        }
    }

    /** A small PNG in one colour taken from the path, so each crest, photo or icon looks different. */
    static Reply image(String key) throws IOException {
        // A 24×24 image with a 2-pixel dark frame, filled with the low 24 bits of the
        // host-plus-path hash; String.hashCode is fixed by the language, so a URL keeps its colour
        // across requests and restarts.
        BufferedImage img = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        int rgb = key.hashCode() & 0xffffff;
        for (int y = 0; y < 24; y++) {
            for (int x = 0; x < 24; x++) {
                img.setRGB(x, y, x < 2 || y < 2 || x > 21 || y > 21 ? 0x202020 : rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    // ---------------------------------------------------------------- https://api.example/ (the app's own server)

    static Reply ownServer(String path, String[] s, Map<String, String> q, long now) {
        // Paths are matched exactly, so a trailing slash or another letter case gives 404; only
        // the live pages use the split parts.
        switch (path) {
            case "/LocalAds/settings.php": {
                // Parsed anew on every request, so the overrides below apply to this answer only.
                Map<String, Object> settings = map(Json.parse(settingsText));
                for (String part : new String[]{"APP_SETTINGS", "EXTRA_DATA"}) {
                    Map<String, Object> m = map(settings.get(part));
                    for (Map.Entry<String, String> e : q.entrySet()) {
                        if (m.containsKey(e.getKey())) {
                            // A field replaces a key only where that key already exists in the
                            // part; if the stored value is a number the field is parsed as a long,
                            // so a non-numeric value there ends in a 500, while string values are
                            // replaced as given. With {"x": 3} stored, ?x=5 answers 5 as a number.
                            m.put(e.getKey(), m.get(e.getKey()) instanceof Number ? (Object) Long.parseLong(e.getValue()) : e.getValue());
                        }
                    }
                }
                return Reply.json(200, settings);
            }
            case "/LocalAds/api.php": {
                String what = q.getOrDefault("request_for", "");
                // trads answers with tapp_ keys and details with app_ keys; any other value, or
                // none, is a 400.
                String prefix = what.equals("trads") ? "tapp_" : what.equals("details") ? "app_" : null;
                if (prefix == null) {
                    return Reply.json(400, obj("status", "error", "message", "request_for must be trads or details"));
                }
                Map<String, Object> out = obj("status", "success");
                // Each promo entry is read as [name, package, space-separated request types]; an
                // app is listed when its types include the requested one and its package differs
                // from the caller's app_package, so an app is never offered to itself.
                for (Object o : list(map(sites.get("promo_apps")).get("apps"))) {
                    List<Object> a = list(o);
                    if (Set.of(str(a.get(2)).split(" ")).contains(what) && !a.get(1).equals(q.get("app_package"))) {
                        // Keys are numbered by the map's size: "status" already fills one slot, so
                        // the apps become "1", "2", … in file order, with icon URLs under
                        // api.example that image() draws.
                        out.put(String.valueOf(out.size()), obj(prefix + "name", a.get(0),
                                prefix + "icon", "https://api.example/LocalAds/icons/" + a.get(1) + ".png", prefix + "package", a.get(1)));
                    }
                }
                return Reply.json(200, out);
            }
            case "/LocalAds/appinstall_count.php": {
                String pkg = q.get("packagename");
                if (pkg == null || pkg.isEmpty()) {
                    return Reply.json(400, obj("status", "error", "message", "packagename missing"));
                }
                // merge adds one and returns the new total, so a package's first call answers 1
                // and its second 2.
                return Reply.json(200, obj("status", "success", "packagename", pkg, "count", installs.merge(pkg, 1, Integer::sum)));
            }
            case "/LocalAds/fixtures.php": {
                // date picks the day, else today in UTC; a date that LocalDate.parse rejects ends
                // in a 500.
                long day = q.containsKey("date") ? LocalDate.parse(q.get("date")).toEpochDay() : Math.floorDiv(now, DAY);
                List<Object> out = new ArrayList<>();
                for (Fx f : day(day, now)) {
                    // Only leagues with a comp_id belong to this feed; the Sportmonks routes serve
                    // the others, so no fixture shows up in both.
                    if (f.lg.compId != null) {
                        out.add(thirdParty(f));
                    }
                }
                return Reply.json(200, out);
            }
            default:
                // /live/1 to /live/6 take the first six entries of live_channels.channels, so that
                // list needs at least six names.
                if (s.length == 3 && s[1].equals("live") && s[2].matches("[1-6]")) {
                    String name = str(list(map(sites.get("live_channels")).get("channels")).get(Integer.parseInt(s[2]) - 1));
                    return Reply.html(name, "<h1 class=\"channel\">" + esc(name) + "</h1><video id=\"player\" controls autoplay src=\"/live/"
                            + s[2] + "/index.m3u8\"></video><p class=\"now\">Live now: " + esc(nowPlaying(now)) + "</p>");
                }
                return Reply.notFound(path);
        }
    }

    /**
     * The first of today's fixtures in day()'s kick-off order that is LIVE or at half time, from
     * either feed; "studio" when none is.
     */
    static String nowPlaying(long now) {
        for (Fx f : day(Math.floorDiv(now, DAY), now)) {
            if (f.status.equals("LIVE") || f.status.equals("HT")) {
                return f.home.name + " v " + f.away.name + " (" + f.lg.name + ")";
            }
        }
        return "studio";
    }

    /** One fixture in the third-party feed's shape (FixtureEntry, ThirdPlayerEvent: every key "third_"). */
    static Map<String, Object> thirdParty(Fx f) {
        List<Object> events = new ArrayList<>();
        for (Ev e : f.shown()) {
            // The feed knows fewer event kinds: substitutions become "subst", penalties and own
            // goals both become "goal", cards keep their type. third_team follows the side of the
            // player named, so an own goal is listed under that player's team.
            String type = e.type.equals("substitution") ? "subst" : e.type.equals("penalty") || e.type.equals("own-goal") ? "goal" : e.type;
            events.add(obj("third_id", String.valueOf(e.id), "third_type", type, "third_minute", String.valueOf(e.minute),
                    "third_team", e.side == 0 ? "localteam" : "visitorteam", "third_player", e.player.name(),
                    "third_assist", e.related == null ? "" : e.related.name(), "third_result", e.result == null ? "" : "[" + e.result + "]"));
        }
        // The minute while live, "45" at half time, and the kick-off time as HH:mm both before
        // kick-off and after full time.
        String time = f.status.equals("LIVE") ? String.valueOf(f.minute) : f.status.equals("HT") ? "45" : clock(f.kickoff, "HH:mm");
        // Results are bracketed, e.g. "[1-0]"; the half-time score stays "" until the first half
        // is over and the full-time score until FT, and the venue is the home team's name plus "
        // Stadium".
        return obj("third_id", f.id, "third_comp_id", f.lg.compId, "third_formatted_date", clock(f.kickoff, "dd.MM.yyyy"),
                "third_season", f.lg.season(f.kickoff), "third_status", f.status, "third_time", time, "third_venue", f.home.name + " Stadium",
                "third_localteam_id", f.home.id, "third_localteam_name", f.home.name, "third_localteam_score", f.hs,
                "third_visitorteam_id", f.away.id, "third_visitorteam_name", f.away.name, "third_visitorteam_score", f.as,
                "third_ht_score", f.htScore() == null ? "" : "[" + f.htScore() + "]",
                "third_ft_score", f.status.equals("FT") ? "[" + f.hs + "-" + f.as + "]" : "", "third_events", events);
    }

    // ---------------------------------------------------------------- football data: leagues, teams, fixtures

    static final class League {
        final long id, countryId, seasonId;
        /**
         * Null for leagues served as Sportmonks data, set for leagues of the own feed; every route
         * splits the leagues on this.
         */
        final Long compId;
        final String name, slug, country;
        final int index;
        final List<Team> teams = new ArrayList<>();
        /**
         * Cup group names: group i holds teams 4i to 4i+3 of teams, so a cup must list exactly
         * four teams per group name.
         */
        final List<String> groups = new ArrayList<>();

        League(Map<String, Object> m, int index) {
            this.index = index;
            id = num(m.get("id"));
            countryId = num(m.get("country_id"));
            seasonId = num(m.get("season_id"));
            compId = m.containsKey("comp_id") ? num(m.get("comp_id")) : null;
            name = str(m.get("name"));
            slug = str(m.get("goal_slug"));
            country = str(m.get("country"));
            // Each team entry is [id, name, short code].
            for (Object t : list(m.get("teams"))) {
                List<Object> a = list(t);
                teams.add(team(num(a.get(0)), str(a.get(1)), str(a.get(2)), this));
            }
            if (m.containsKey("groups")) {
                for (Object g : list(m.get("groups"))) {
                    groups.add(str(g));
                }
            }
        }

        /**
         * Derived ids: season 500 gives stage 5001; cup groups add one more digit (stage × 10 +
         * group number) and rounds are season × 1000 + round number.
         */
        long stageId() {
            return seasonId * 10 + 1;
        }

        /** The current season starts on 1 August. */
        long seasonStart(long now) {
            // Returns an epoch day: for a day in March of year Y the season began on 1 August of Y
            // − 1, for a day in September on 1 August of Y.
            LocalDate today = LocalDate.ofEpochDay(Math.floorDiv(now, DAY));
            return LocalDate.of(today.getMonthValue() >= 8 ? today.getYear() : today.getYear() - 1, 8, 1).toEpochDay();
        }

        /**
         * A season that began in year Y is named "Y/Y+1".
         */
        String season(long now) {
            int from = LocalDate.ofEpochDay(seasonStart(now)).getYear();
            return from + "/" + (from + 1);
        }

        /**
         * Null for a league; for a cup the group comes from the team's position, so the team at
         * index 5 is in groups.get(1). indexOf compares Team objects by identity, which works
         * because fixtures take their teams from this list.
         */
        String group(Team t) {
            return groups.isEmpty() ? null : groups.get(teams.indexOf(t) / 4);
        }

        /** The day's pairings: a shuffle seeded by day and league (a cup: within each group of four). */
        List<Team[]> pairs(long day) {
            // The seed makes every call for the same day and league return the same pairings,
            // which is how fixture(), headToHead, lastMatches and the day lists agree without
            // storing any fixture.
            Random r = new Random(day * 1_000_003L + id);
            List<Team[]> out = new ArrayList<>();
            // A cup takes blocks of four with subList, so its team count must be a multiple of
            // four or this throws.
            int size = groups.isEmpty() ? teams.size() : 4;
            for (int g = 0; g < teams.size(); g += size) {
                List<Team> t = new ArrayList<>(teams.subList(g, g + size));
                Collections.shuffle(t, r);
                // The first team of each pair plays at home; with an odd count the last team after
                // the shuffle has no match that day.
                for (int i = 0; i + 1 < t.size(); i += 2) {
                    out.add(new Team[]{t.get(i), t.get(i + 1)});
                }
            }
            return out;
        }
    }

    static final class Team {
        final long id;
        final String name, code, formation, coach;
        final League league;
        final List<Player> squad = new ArrayList<>();

        Team(long id, String name, String code, League league, String formation, String coach) {
            this.id = id;
            this.name = name;
            this.code = code;
            this.league = league;
            this.formation = formation;
            this.coach = coach;
        }

        /**
         * Views over squad: places 0–10 start and the rest (seven from team()) sit on the bench.
         */
        List<Player> starters() {
            return squad.subList(0, 11);
        }

        List<Player> bench() {
            return squad.subList(11, squad.size());
        }

        /**
         * The id form in goal.com crest and team links: team 42 gives "t42".
         */
        String uuid() {
            return "t" + id;
        }
    }

    /**
     * Record equality compares every component, so topScorers can use players as map keys and
     * count one player across many fixtures.
     */
    record Player(long id, String first, String last, String pos, int number) {
        String name() {
            return first + " " + last;
        }
    }

    /** A team's squad (11 starters in its formation, 7 on the bench), names and numbers seeded by the team id. */
    static Team team(long id, String name, String code, League league) {
        // computeIfAbsent builds a squad once per id; every call then returns a new Team with the
        // given name, code and league but the cached formation, coach and the very same Player
        // objects.
        Team base = squads.computeIfAbsent(id, k -> {
            // One Random drives every draw below in a fixed order; moving, adding or removing a
            // draw changes every generated squad.
            Random r = new Random(id * 7919L);
            List<Object> forms = list(foot.get("formations"));
            String formation = str(forms.get(r.nextInt(forms.size())));
            List<Object> first = list(foot.get("first_names")), last = new ArrayList<>(list(foot.get("last_names")));
            String coach = str(first.get(r.nextInt(first.size()))) + " " + str(last.get(r.nextInt(last.size())));
            Collections.shuffle(last, r);
            // Defenders, midfielders and forwards: the formation's first and last numbers, with
            // midfield taking what is left of ten outfield places, so "4-2-3-1" gives 4, 5 and 1.
            int[] lines = new int[3];
            String[] parts = formation.split("-");
            lines[0] = Integer.parseInt(parts[0]);
            lines[2] = Integer.parseInt(parts[parts.length - 1]);
            lines[1] = 10 - lines[0] - lines[2];
            StringBuilder pos = new StringBuilder("G");
            // One letter per squad place, 18 in all: "G", the formation's lines, then the bench
            // "GDDMMFF"; for 4-3-3 that is GDDDDMMMFFF followed by GDDMMFF.
            pos.append("D".repeat(lines[0])).append("M".repeat(lines[1])).append("F".repeat(lines[2])).append("GDDMMFF");
            List<Integer> numbers = new ArrayList<>();
            // Shirt numbers 2 to 39 without 12: 37 distinct values, shuffled.
            for (int n = 2; n < 40; n++) {
                if (n != 12) {
                    numbers.add(n);
                }
            }
            Collections.shuffle(numbers, r);
            Team t = new Team(id, name, code, league, formation, coach);
            for (int i = 0; i < pos.length(); i++) {
                // The starting keeper wears 1 and the bench keeper (place 11) 12; every other
                // place i takes the i-th shuffled number, so no two players share one. Player ids
                // are team id × 100 + place, so team 42's squad is 4200 to 4217, and last names
                // take the i-th entry of the shuffled list, distinct while last_names has at least
                // 18 entries.
                int number = i == 0 ? 1 : i == 11 ? 12 : numbers.get(i);
                t.squad.add(new Player(id * 100 + i, str(first.get(r.nextInt(first.size()))), str(last.get(i)), pos.substring(i, i + 1), number));
            }
            return t;
        });
        Team t = new Team(id, name, code, league, base.formation, base.coach);
        t.squad.addAll(base.squad);
        return t;
    }

    /**
     * side is the team of the player named, which for an own goal is not the side credited (see
     * goalSide). result is null for cards and substitutions, "" for a goal not yet shown and the
     * running score, e.g. "2-1", once shown. related is a goal's assister or the player going off
     * in a substitution.
     */
    static final class Ev {
        long id;
        int side, minute;
        String type, result;
        Player player, related;
    }

    /** One fixture: teams, kick-off, and its whole match seeded by the id; status and what shows follow "now". */
    static final class Fx {
        /**
         * id, day and kickoff are set by day() and must be in place before simulate() fills
         * everything else.
         */
        long id, day, kickoff;
        League lg;
        Team home, away;
        String status;
        int minute, hs, as;
        final List<Ev> events = new ArrayList<>();
        /**
         * Eleven numbers per side, by index: possession, shots, shots on goal, blocked shots,
         * passes, accurate passes, fouls, corners, offsides, attacks, dangerous attacks;
         * fixtureJson and matchStats read them by these indices.
         */
        final int[][] stats = new int[2][];

        Team team(int side) {
            return side == 0 ? home : away;
        }

        boolean started() {
            return !status.equals("NS");
        }

        /**
         * Nothing before kick-off, everything at full time (minute 90), and up to the current
         * minute in between, with half time showing only first-half events.
         */
        List<Ev> shown() {
            List<Ev> out = new ArrayList<>();
            for (Ev e : events) {
                if (started() && e.minute <= minute && !(status.equals("HT") && e.minute > 45)) {
                    out.add(e);
                }
            }
            return out;
        }

        /**
         * Null before kick-off and during the first half; otherwise counts goals up to minute 45
         * from all events, e.g. "1-0", so it stays fixed for the rest of the match.
         */
        String htScore() {
            if (!started() || (status.equals("LIVE") && minute <= 45)) {
                return null;
            }
            int[] g = new int[2];
            for (Ev e : events) {
                if (e.result != null && e.minute <= 45) {
                    g[goalSide(e)]++;
                }
            }
            return g[0] + "-" + g[1];
        }
    }

    /**
     * Own goals count for the side opposite the player's team.
     */
    static int goalSide(Ev e) {
        return e.type.equals("own-goal") ? 1 - e.side : e.side;
    }

    /** Every fixture of a day, kick-offs spread evenly from 00:00 UTC in (slot, league) order: one of the API's always in play. */
    static List<Fx> day(long day, long now) {
        List<Fx> out = new ArrayList<>();
        for (League l : leagues) {
            List<Team[]> pairs = l.pairs(day);
            for (int j = 0; j < pairs.size(); j++) {
                Fx f = new Fx();
                // The id packs day, league index and pairing: day 19800, league 2, pairing 3 gives
                // (19800 + 100000) × 1000 + 23 = 119800023, and fixture() gets the day back as id
                // / 1000 − 100000. Ids stay distinct while every league has at most ten pairings a
                // day and there are at most 100 leagues.
                f.id = (day + 100_000) * 1000 + l.index * 10 + j;
                f.day = day;
                f.lg = l;
                f.home = pairs.get(j)[0];
                f.away = pairs.get(j)[1];
                out.add(f);
            }
        }
        // id % 10 is the pairing number and id % 1000 is league index × 10 + pairing, so the list
        // runs through every league's first pairing, then every league's second, and so on;
        // kick-offs are handed out in this order.
        out.sort(Comparator.comparingLong((Fx f) -> f.id % 10).thenComparingLong(f -> f.id % 1000));
        // The API's fixtures and the own feed's are spread apart, so an API match is always in play.
        for (boolean own : new boolean[]{false, true}) {
            List<Fx> group = new ArrayList<>();
            for (Fx f : out) {
                // Each feed is spread over the whole day on its own, so the two feeds' kick-offs
                // overlap freely.
                if ((f.lg.compId != null) == own) {
                    group.add(f);
                }
            }
            for (int k = 0; k < group.size(); k++) {
                // Kick-offs step by 1440 / n whole minutes from midnight: 12 fixtures start every
                // 120 minutes. A match stays LIVE or HT for its first 109 minutes, so with 14 or
                // more fixtures (a step of 102 minutes or less) one is always in play. An empty
                // group runs no division.
                group.get(k).kickoff = day * DAY + k * (1440 / group.size()) * MIN;
                // simulate needs kickoff already set, because status, minute and score follow from
                // it.
                simulate(group.get(k), now);
            }
        }
        return out;
    }

    /**
     * Rebuilds only the day encoded in the id; null for an id that no pairing of that day
     * produced.
     */
    static Fx fixture(long id, long now) {
        for (Fx f : day(id / 1000 - 100_000, now)) {
            if (f.id == id) {
                return f;
            }
        }
        return null;
    }

    /**
     * Goals per side: 0 with 25 %, 1 with 33 %, 2 with 24 %, 3 with 12 % and 4 with 6 % chance.
     */
    static int goals(Random r) {
        int x = r.nextInt(100);
        return x < 25 ? 0 : x < 58 ? 1 : x < 82 ? 2 : x < 94 ? 3 : 4;
    }

    /**
     * Picks a starter by position weight: with "F5M3D1" each forward is in the pool five times,
     * each midfielder three times and each defender once; positions not named, such as G, are
     * never picked. Each weight is a single digit.
     */
    static Player outfield(Random r, Team t, String weights) {
        List<Player> pool = new ArrayList<>();
        for (Player p : t.starters()) {
            for (int w = 0; w < weights.length(); w += 2) {
                if (weights.charAt(w) == p.pos().charAt(0)) {
                    for (int k = 0; k < weights.charAt(w + 1) - '0'; k++) {
                        pool.add(p);
                    }
                }
            }
        }
        return pool.get(r.nextInt(pool.size()));
    }

    static void simulate(Fx f, long now) {
        // The seed fixes the whole match in advance; the order of the draws below must stay as it
        // is, or every match changes.
        Random r = new Random(f.id * 7919L + 17);
        int[] g = {goals(r), goals(r)};
        List<Ev> all = f.events;
        for (int side = 0; side < 2; side++) {
            Team t = f.team(side), other = f.team(1 - side);
            for (int i = 0; i < g[side]; i++) {
                Ev e = new Ev();
                e.minute = 1 + r.nextInt(90);
                int kind = r.nextInt(100);
                // 8 % penalties, 4 % own goals, the rest from open play; an own goal's player
                // comes from the other team, defenders three times as likely as midfielders, and
                // its side is that team's.
                e.type = kind < 8 ? "penalty" : kind < 12 ? "own-goal" : "goal";
                e.side = e.type.equals("own-goal") ? 1 - side : side;
                e.player = e.type.equals("own-goal") ? outfield(r, other, "D3M1") : outfield(r, t, "F5M3D1");
                // 70 % of open-play goals get an assister, redrawn until it is not the scorer; the
                // loop ends because several outfield starters always carry a weight.
                if (e.type.equals("goal") && r.nextInt(10) < 7) {
                    do {
                        e.related = outfield(r, t, "F3M4D2");
                    } while (e.related == e.player);
                }
                // "" marks the event as a goal until the score pass below writes the running
                // score.
                e.result = "";
                all.add(e);
            }
            // Zero to three cards per side, each red with 7 % chance.
            for (int i = r.nextInt(4); i > 0; i--) {
                Ev e = new Ev();
                e.side = side;
                e.minute = 1 + r.nextInt(90);
                e.type = r.nextInt(100) < 7 ? "redcard" : "yellowcard";
                e.player = outfield(r, t, "D3M3F1");
                all.add(e);
            }
            // Three substitutions per side between minutes 55 and 85: outfield starters (places
            // 1–10) go off for bench players 1–6 (the bench keeper excluded), and taking the first
            // three after each shuffle keeps all six players distinct.
            List<Player> out = new ArrayList<>(t.starters().subList(1, 11)), in = new ArrayList<>(t.bench().subList(1, 7));
            Collections.shuffle(out, r);
            Collections.shuffle(in, r);
            for (int i = 0; i < 3; i++) {
                Ev e = new Ev();
                e.side = side;
                e.minute = 55 + r.nextInt(31);
                e.type = "substitution";
                e.player = in.get(i);
                e.related = out.get(i);
                all.add(e);
            }
            // Shots on goal are the side's goals plus 1 to 5, total shots that plus 0 to 7. Home
            // possession is 35 to 65 and the away side gets the rest, which is why side 0 must be
            // filled before side 1 reads stats[0][0].
            int on = g[side] + 1 + r.nextInt(5), total = on + r.nextInt(8);
            int pos = side == 0 ? 35 + r.nextInt(31) : 100 - f.stats[0][0];
            int passes = 250 + pos * 6 + r.nextInt(80);
            // Accurate passes are 70 to 90 % of passes, rounded down.
            f.stats[side] = new int[]{pos, total, on, r.nextInt(5), passes, passes * (70 + r.nextInt(21)) / 100,
                    6 + r.nextInt(12), r.nextInt(11), r.nextInt(5), 70 + r.nextInt(60), 30 + r.nextInt(40)};
        }
        // The sort is stable, so events in the same minute keep their creation order; the score
        // pass needs minute order, and ids become fixture id × 100 + position.
        all.sort(Comparator.comparingInt((Ev e) -> e.minute));
        for (int i = 0; i < all.size(); i++) {
            all.get(i).id = f.id * 100 + i;
        }
        long e = Math.floorDiv(now - f.kickoff, MIN);
        // Elapsed whole minutes e map to: below 0 NS; 0–46 LIVE at minute e + 1, capped at 45;
        // 47–61 HT at 45; 62–108 LIVE from 46 to 90; 109 on FT at 90. Seventy minutes after
        // kick-off gives LIVE, minute 46 + 70 − 62 = 54.
        f.status = e < 0 ? "NS" : e < 47 ? "LIVE" : e < 62 ? "HT" : e < 109 ? "LIVE" : "FT";
        f.minute = e < 0 ? 0 : e < 47 ? (int) Math.min(e + 1, 45) : e < 62 ? 45 : (int) Math.min(46 + e - 62, 90);
        int[] score = new int[2];
        // Only shown goals count, in minute order, and each gets the score after it: a home goal
        // at 10 and an away goal at 30 become "1-0" and "1-1".
        for (Ev ev : f.shown()) {
            if (ev.result != null) {
                score[goalSide(ev)]++;
                ev.result = score[0] + "-" + score[1];
            }
        }
        f.hs = score[0];
        f.as = score[1];
    }

    /** The stats of one side, scaled to the minutes played: names as the Sportmonks keys. */
    static int stat(Fx f, int side, int k) {
        // Possession is returned as drawn; every other figure is scaled by minutes played, all 90
        // at FT and none before kick-off: 12 shots at minute 30 show as 4. Shots on goal never
        // fall below the goals already scored.
        int v = f.stats[side][k];
        if (k == 0) {
            return v;
        }
        int played = f.status.equals("FT") ? 90 : f.minute;
        return Math.max(k == 2 ? goalsOf(f, side) : 0, v * played / 90);
    }

    static int goalsOf(Fx f, int side) {
        return side == 0 ? f.hs : f.as;
    }

    /**
     * Counts shown events of one type for a side; also used for substitutions and penalties.
     */
    static int cards(Fx f, int side, String type) {
        int n = 0;
        for (Ev e : f.shown()) {
            if (e.side == side && e.type.equals(type)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Milliseconds formatted in UTC with English month and day names.
     */
    static String clock(long ms, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(Instant.ofEpochMilli(ms).atZone(ZoneOffset.UTC));
    }

    // ---------------------------------------------------------------- https://soccer.sportmonks.com/api/v2.0/

    static Reply sportmonks(String path, String[] s, Map<String, String> q, long now) {
        // Only /api/v2.0/… answers; the route is the rest of the path, so /api/v2.0/fixtures/42
        // gives "fixtures/42".
        if (s.length < 4 || !s[1].equals("api") || !s[2].equals("v2.0")) {
            return Reply.notFound(path);
        }
        // Any non-empty api_token passes; a missing or empty one gets the 401 body.
        if (q.getOrDefault("api_token", "").isEmpty()) {
            return Reply.json(401, obj("error", obj("message", "Unauthenticated.", "code", 401)));
        }
        // Without include the set holds only "", which matches no include name.
        Set<String> inc = new HashSet<>(List.of(q.getOrDefault("include", "").split(",")));
        String route = String.join("/", List.of(s).subList(3, s.length));
        try {
            if (route.matches("fixtures/date/\\d{4}-\\d{2}-\\d{2}")) {
                List<Fx> all = new ArrayList<>();
                // s[5] is the date; only leagues without comp_id are listed.
                for (Fx f : day(LocalDate.parse(s[5]).toEpochDay(), now)) {
                    if (f.lg.compId == null) {
                        all.add(f);
                    }
                }
                // Pages of per_page fixtures: 23 fixtures at 10 a page make 3 pages, and page 3
                // holds fixtures 21 to 23 and gets no next link. A page past the end is empty;
                // page 0 or a non-numeric page throws and becomes a 400 through the catch below.
                int per = (int) num(foot.get("per_page")), page = Integer.parseInt(q.getOrDefault("page", "1"));
                int pages = Math.max(1, (all.size() + per - 1) / per);
                List<Object> data = new ArrayList<>();
                for (Fx f : all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per))) {
                    data.add(fixtureJson(f, inc));
                }
                // The next link carries only the page number.
                Map<String, Object> links = page < pages ? obj("next", "https://soccer.sportmonks.com/api/v2.0/" + route + "?page=" + (page + 1)) : obj();
                Map<String, Object> meta = meta();
                meta.put("pagination", obj("total", all.size(), "count", data.size(), "per_page", per, "current_page", page,
                        "total_pages", pages, "links", links));
                return Reply.json(200, obj("data", data, "meta", meta));
            }
            if (route.matches("fixtures/\\d+")) {
                // s[4] is the id; a fixture of the own feed counts as not found here.
                Fx f = fixture(Long.parseLong(s[4]), now);
                return f == null || f.lg.compId != null ? error(404, "No result(s) found matching your request.")
                        : Reply.json(200, obj("data", fixtureJson(f, inc), "meta", meta()));
            }
            if (route.equals("livescores/now")) {
                List<Object> data = new ArrayList<>();
                // Yesterday is scanned too, because a late kick-off can still be in play after
                // midnight UTC.
                for (long d = Math.floorDiv(now, DAY) - 1; d <= Math.floorDiv(now, DAY); d++) {
                    for (Fx f : day(d, now)) {
                        if (f.lg.compId == null && (f.status.equals("LIVE") || f.status.equals("HT"))) {
                            data.add(fixtureJson(f, inc));
                        }
                    }
                }
                return Reply.json(200, obj("data", data, "meta", meta()));
            }
            if (route.matches("standings/season/\\d+")) {
                League l = bySeason(Long.parseLong(s[5]));
                return l == null ? error(404, "No result(s) found matching your request.") : Reply.json(200, obj("data", standings(l, now), "meta", meta()));
            }
            if (route.matches("topscorers/season/\\d+")) {
                League l = bySeason(Long.parseLong(s[5]));
                return l == null ? error(404, "No result(s) found matching your request.") : Reply.json(200, obj("data", topScorers(l, inc, now), "meta", meta()));
            }
        } catch (RuntimeException e) {
            // Runtime errors from bad ids, dates or pages become a 400 with the exception message,
            // in the same shape as the 404s.
            return error(400, e.getMessage());
        }
        return Reply.notFound(path);
    }

    static Reply error(int code, String message) {
        return Reply.json(code, obj("error", obj("message", message, "code", code)));
    }

    /**
     * Only leagues without comp_id match; the first with the season id wins.
     */
    static League bySeason(long seasonId) {
        for (League l : leagues) {
            if (l.seasonId == seasonId && l.compId == null) {
                return l;
            }
        }
        return null;
    }

    /**
     * A fixed plan and subscription block; nothing in it depends on the request or the clock.
     */
    static Map<String, Object> meta() {
        Map<String, Object> at = obj("date", "2022-08-01 00:00:00.000000", "timezone_type", 3, "timezone", "UTC");
        return obj("plan", obj("name", "Stub Plan", "price", "0.00", "request_limit", "2000,60"),
                "subscription", obj("started_at", at, "trial_ends_at", at, "ends_at", null),
                "sports", List.of(obj("id", 1, "name", "Soccer", "current", true)));
    }

    static Map<String, Object> data(Object o) {
        return obj("data", o);
    }

    /**
     * The base fields are always present; related blocks are added only when include names them.
     */
    static Map<String, Object> fixtureJson(Fx f, Set<String> inc) {
        boolean ft = f.status.equals("FT");
        // Round number = days since the season began + 1, at least 1: a match on the season's
        // first day is round 1, one nine days later round 10.
        long round = Math.max(1, f.day - f.lg.seasonStart(f.kickoff) + 1);
        // Other ids are derived: group_id = stage × 10 + group number for cups, venue = home team
        // id × 10 + 1, referee = 10000 + fixture id mod 97, coach = team id × 100 + 99, clear of
        // the player ids ending 00–17. Winner and attendance are set only at full time, and a draw
        // has no winner.
        Map<String, Object> m = obj("id", f.id, "league_id", f.lg.id, "season_id", f.lg.seasonId, "stage_id", f.lg.stageId(),
                "round_id", f.lg.seasonId * 1000 + round, "group_id", f.lg.group(f.home) == null ? null : f.lg.stageId() * 10 + f.lg.groups.indexOf(f.lg.group(f.home)) + 1,
                "aggregate_id", null, "venue_id", f.home.id * 10 + 1, "referee_id", 10_000 + f.id % 97,
                "localteam_id", f.home.id, "visitorteam_id", f.away.id,
                "winner_team_id", !ft || f.hs == f.as ? null : f.hs > f.as ? f.home.id : f.away.id,
                "weather_report", null, "commentaries", false, "attendance", ft ? 20_000 + (int) (f.id % 40_000) : null,
                "pitch", null, "details", null, "neutral_venue", false, "winning_odds_calculated", false,
                "formations", obj("localteam_formation", f.home.formation, "visitorteam_formation", f.away.formation),
                "scores", obj("localteam_score", f.hs, "visitorteam_score", f.as, "localteam_pen_score", null, "visitorteam_pen_score", null,
                        "ht_score", f.htScore(), "ft_score", ft ? f.hs + "-" + f.as : null, "et_score", null, "ps_score", null),
                "time", obj("status", f.status, "starting_at", obj("date_time", clock(f.kickoff, "yyyy-MM-dd HH:mm:ss"),
                                "date", clock(f.kickoff, "yyyy-MM-dd"), "time", clock(f.kickoff, "HH:mm:ss"), "timestamp", f.kickoff / 1000, "timezone", "UTC"),
                        "minute", f.started() ? f.minute : null, "second", null, "added_time", null, "extra_minute", null, "injury_time", null),
                "coaches", obj("localteam_coach_id", f.home.id * 100 + 99, "visitorteam_coach_id", f.away.id * 100 + 99),
                "leg", "1/1", "colors", null, "deleted", false, "is_placeholder", false);
        if (inc.contains("league")) {
            m.put("league", data(leagueJson(f.lg)));
        }
        if (inc.contains("season")) {
            m.put("season", data(obj("id", f.lg.seasonId, "name", f.lg.season(f.kickoff), "league_id", f.lg.id, "is_current_season", true,
                    "current_round_id", null, "current_stage_id", f.lg.stageId())));
        }
        if (inc.contains("stage")) {
            m.put("stage", data(obj("id", f.lg.stageId(), "name", f.lg.groups.isEmpty() ? "Regular Season" : "Group Stage", "league_id", f.lg.id)));
        }
        if (inc.contains("round")) {
            m.put("round", data(obj("id", f.lg.seasonId * 1000 + round, "name", round, "league_id", f.lg.id, "season_id", f.lg.seasonId,
                    "stage_id", f.lg.stageId(), "start", clock(f.kickoff, "yyyy-MM-dd"), "end", clock(f.kickoff, "yyyy-MM-dd"))));
        }
        for (int side = 0; side < 2; side++) {
            Team t = f.team(side);
            String who = side == 0 ? "local" : "visitor";
            // The blocks are named localTeam, visitorTeam, localCoach and visitorCoach; the
            // coach's first and last names are the first two words of its name.
            if (inc.contains(who + "Team")) {
                m.put(who + "Team", data(teamJson(t)));
            }
            if (inc.contains(who + "Coach")) {
                m.put(who + "Coach", data(obj("coach_id", t.id * 100 + 99, "team_id", t.id, "country_id", t.league.countryId,
                        "common_name", t.coach, "fullname", t.coach, "firstname", t.coach.split(" ")[0], "lastname", t.coach.split(" ")[1],
                        "nationality", t.league.country, "image_path", "https://cdn.sportmonks.com/images/soccer/coaches/" + t.id + ".png")));
            }
        }
        List<Object> events = new ArrayList<>(), goals = new ArrayList<>(), cards = new ArrayList<>(), subs = new ArrayList<>();
        // Each shown event goes into events and into exactly one of goals (any event with a
        // result, penalties and own goals included), substitutions, or cards (the rest); team_id
        // is sent as a string and is the named player's team.
        for (Ev e : f.shown()) {
            Map<String, Object> j = obj("id", e.id, "team_id", String.valueOf(f.team(e.side).id), "type", e.type, "var_result", null,
                    "fixture_id", f.id, "player_id", e.player.id(), "player_name", e.player.name(),
                    "related_player_id", e.related == null ? null : e.related.id(), "related_player_name", e.related == null ? null : e.related.name(),
                    "minute", e.minute, "extra_minute", null, "reason", null, "injuried", null, "result", e.result == null ? null : e.result);
            events.add(j);
            (e.result != null ? goals : e.type.equals("substitution") ? subs : cards).add(j);
        }
        put(m, inc, "events", events);
        put(m, inc, "goals", goals);
        put(m, inc, "cards", cards);
        put(m, inc, "substitutions", subs);
        List<Object> lineup = new ArrayList<>(), bench = new ArrayList<>(), stats = new ArrayList<>();
        // Line-up, bench and stats stay empty until kick-off; from then all 18 players are listed,
        // the first eleven as lineup with formation positions 1–11 and the second of them as
        // captain.
        if (f.started()) {
            for (int side = 0; side < 2; side++) {
                Team t = f.team(side);
                for (int i = 0; i < t.squad.size(); i++) {
                    Player p = t.squad.get(i);
                    (i < 11 ? lineup : bench).add(obj("team_id", t.id, "fixture_id", f.id, "player_id", p.id(), "player_name", p.name(),
                            "number", p.number(), "position", p.pos(), "formation_position", i < 11 ? i + 1 : null, "captain", i == 1,
                            "type", i < 11 ? "lineup" : "bench", "additional_position", null, "posx", null, "posy", null));
                }
                // Every figure goes through stat(), so it grows with the minutes played;
                // inside-box shots equal shots on goal, saves are the opponent's shots on goal
                // minus its goals but not below 0, and the pass percentage keeps one decimal: 412
                // of 500 gives 82.4.
                stats.add(obj("team_id", t.id, "fixture_id", f.id,
                        "shots", obj("total", stat(f, side, 1), "ongoal", stat(f, side, 2), "offgoal", stat(f, side, 1) - stat(f, side, 2),
                                "blocked", stat(f, side, 3), "insidebox", stat(f, side, 2), "outsidebox", stat(f, side, 1) - stat(f, side, 2)),
                        "passes", obj("total", stat(f, side, 4), "accurate", stat(f, side, 5),
                                "percentage", stat(f, side, 4) == 0 ? 0 : Math.round(1000.0 * stat(f, side, 5) / stat(f, side, 4)) / 10.0),
                        "attacks", obj("attacks", stat(f, side, 9), "dangerous_attacks", stat(f, side, 10)),
                        "fouls", stat(f, side, 6), "corners", stat(f, side, 7), "offsides", stat(f, side, 8), "possessiontime", stat(f, side, 0),
                        "yellowcards", cards(f, side, "yellowcard"), "redcards", cards(f, side, "redcard"), "yellowredcards", 0,
                        "saves", Math.max(0, stat(f, 1 - side, 2) - goalsOf(f, 1 - side)), "substitutions", cards(f, side, "substitution"),
                        "goals", goalsOf(f, side), "penalties", cards(f, side, "penalty")));
            }
        }
        put(m, inc, "lineup", lineup);
        put(m, inc, "bench", bench);
        put(m, inc, "stats", stats);
        // Always empty lists when asked for.
        for (String empty : new String[]{"comments", "tvstations", "highlights"}) {
            put(m, inc, empty, List.of());
        }
        return m;
    }

    /**
     * Adds a list under "data" only when its name is in include.
     */
    static void put(Map<String, Object> m, Set<String> inc, String key, List<Object> list) {
        if (inc.contains(key)) {
            m.put(key, data(list));
        }
    }

    /**
     * A league with groups is sent as a cup ("cup_international", is_cup true), any other as
     * "domestic".
     */
    static Map<String, Object> leagueJson(League l) {
        return obj("id", l.id, "active", true, "type", l.groups.isEmpty() ? "domestic" : "cup_international", "legacy_id", null,
                "country_id", l.countryId, "logo_path", "https://cdn.sportmonks.com/images/soccer/leagues/" + l.id + ".png",
                "name", l.name, "is_cup", !l.groups.isEmpty(), "is_friendly", false, "current_season_id", l.seasonId,
                "current_round_id", null, "current_stage_id", l.stageId(), "live_standings", true,
                "coverage", obj("predictions", false, "topscorer_goals", true, "topscorer_assists", true, "topscorer_cards", true));
    }

    /**
     * founded is 1880 plus the id's last two digits: team 142 gives 1922.
     */
    static Map<String, Object> teamJson(Team t) {
        return obj("id", t.id, "legacy_id", null, "name", t.name, "short_code", t.code, "twitter", null, "country_id", t.league.countryId,
                "national_team", false, "founded", 1880 + (int) (t.id % 100), "logo_path", "https://cdn.sportmonks.com/images/soccer/teams/" + t.id + ".png",
                "venue_id", t.id * 10 + 1, "current_season_id", t.league.seasonId, "is_placeholder", false);
    }

    /**
     * position_id is 1–4 for G, D, M and F; common_name is the first initial, a dot and the last
     * name.
     */
    static Map<String, Object> playerJson(Player p, Team t) {
        return obj("player_id", p.id(), "team_id", t.id, "country_id", t.league.countryId, "position_id", "GDMF".indexOf(p.pos()) + 1,
                "common_name", p.first().charAt(0) + ". " + p.last(), "display_name", p.name(), "fullname", p.name(),
                "firstname", p.first(), "lastname", p.last(), "nationality", t.league.country, "birthdate", null,
                "birthcountry", t.league.country, "birthplace", null, "height", null, "weight", null,
                "image_path", "https://cdn.sportmonks.com/images/soccer/players/" + p.id() + ".png");
    }

    /** Every finished fixture of the league's current season up to now. */
    static List<Fx> season(League l, long now) {
        // Rebuilds every day from the season's start to today through day(), so the work grows
        // through the season; only fixtures already FT count.
        List<Fx> out = new ArrayList<>();
        for (long d = l.seasonStart(now); d <= Math.floorDiv(now, DAY); d++) {
            for (Fx f : day(d, now)) {
                if (f.lg == l || f.lg.id == l.id) {
                    if (f.status.equals("FT")) {
                        out.add(f);
                    }
                }
            }
        }
        return out;
    }

    static List<Object> standings(League l, long now) {
        // Each row holds 18 counters: overall at 0, home at 6, away at 12, each block being
        // played, won, drawn, lost, goals for, goals against. A 2-1 home win adds 1 to [0], [1],
        // [6] and [7], 2 to [4] and [10], and 1 to [5] and [11].
        Map<Long, int[]> rows = new LinkedHashMap<>();
        Map<Long, StringBuilder> form = new HashMap<>();
        for (Team t : l.teams) {
            rows.put(t.id, new int[18]);
            form.put(t.id, new StringBuilder());
        }
        for (Fx f : season(l, now)) {
            for (int side = 0; side < 2; side++) {
                // res is 1 for a win, 2 for a draw and 3 for a loss: the offset into each block
                // and, minus one, the index into "WDL".
                int gf = goalsOf(f, side), ga = goalsOf(f, 1 - side), res = gf > ga ? 1 : gf == ga ? 2 : 3;
                int[] r = rows.get(f.team(side).id);
                for (int base : new int[]{0, side == 0 ? 6 : 12}) {
                    r[base]++;
                    r[base + res]++;
                    r[base + 4] += gf;
                    r[base + 5] += ga;
                }
                form.get(f.team(side).id).append("WDL".charAt(res - 1));
            }
        }
        List<Object> stages = new ArrayList<>();
        List<String> groups = l.groups.isEmpty() ? List.of("Regular Season") : l.groups;
        for (int g = 0; g < groups.size(); g++) {
            // A cup ranks each group of four separately, in the same blocks League.group uses.
            List<Team> teams = new ArrayList<>(l.groups.isEmpty() ? l.teams : l.teams.subList(g * 4, g * 4 + 4));
            // Ordered by points, goal difference, goals scored, then name.
            teams.sort(Comparator.comparingInt((Team t) -> -points(rows.get(t.id))).thenComparingInt(t -> -(rows.get(t.id)[4] - rows.get(t.id)[5]))
                    .thenComparingInt(t -> -rows.get(t.id)[4]).thenComparing(t -> t.name));
            List<Object> table = new ArrayList<>();
            int round = 0;
            for (Team t : teams) {
                int[] r = rows.get(t.id);
                // The round shown is the most games any team in the table has played.
                round = Math.max(round, r[0]);
                String recent = form.get(t.id).toString();
                // Form is built in season order, so the last five letters are the latest results.
                table.add(obj("position", table.size() + 1, "team_id", t.id, "team_name", t.name, "group_id", l.groups.isEmpty() ? null : l.stageId() * 10 + g + 1,
                        "group_name", l.groups.isEmpty() ? null : groups.get(g),
                        "overall", record(r, 0), "home", record(r, 6), "away", record(r, 12),
                        "total", obj("goal_difference", String.valueOf(r[4] - r[5]), "points", points(r)),
                        "result", null, "points", points(r), "recent_form", recent.substring(Math.max(0, recent.length() - 5)), "status", null));
            }
            stages.add(obj("id", l.groups.isEmpty() ? l.stageId() : l.stageId() * 10 + g + 1, "name", groups.get(g), "league_id", l.id,
                    "season_id", l.seasonId, "round_id", l.seasonId * 1000 + round, "round_name", round, "type", l.groups.isEmpty() ? "Group Stage" : "Group Stage",
                    "stage_id", l.stageId(), "stage_name", l.groups.isEmpty() ? "Regular Season" : "Group Stage", "resource", l.groups.isEmpty() ? "stage" : "group",
                    "standings", data(table)));
        }
        return stages;
    }

    /**
     * Three per win and one per draw.
     */
    static int points(int[] r) {
        return r[1] * 3 + r[2];
    }

    static Map<String, Object> record(int[] r, int b) {
        return obj("games_played", r[b], "won", r[b + 1], "draw", r[b + 2], "lost", r[b + 3], "goals_scored", r[b + 4], "goals_against", r[b + 5]);
    }

    static Map<String, Object> topScorers(League l, Set<String> inc, long now) {
        // Counters per player: goals, penalty goals, assists, yellow cards, red cards, from the
        // shown events of this season's finished fixtures; own goals count for no one.
        Map<Player, int[]> counts = new LinkedHashMap<>();
        Map<Player, Team> teamOf = new HashMap<>();
        for (Fx f : season(l, now)) {
            for (Ev e : f.shown()) {
                Team t = f.team(e.side);
                // Both players of every event get an entry, so substitutes and assisters appear
                // even with nothing to count; the lists below drop anyone whose score is 0.
                for (Player p : new Player[]{e.player, e.related}) {
                    if (p != null) {
                        counts.putIfAbsent(p, new int[5]);
                        teamOf.put(p, t);
                    }
                }
                int[] c = counts.get(e.player);
                switch (e.type) {
                    case "goal" -> c[0]++;
                    case "penalty" -> { c[0]++; c[1]++; }
                    case "yellowcard" -> c[3]++;
                    case "redcard" -> c[4]++;
                    default -> { }
                }
                if (e.type.equals("goal") && e.related != null) {
                    counts.get(e.related)[2]++;
                }
            }
        }
        Map<String, Object> out = obj("id", l.seasonId, "name", l.season(now), "league_id", l.id, "is_current_season", true,
                "current_round_id", null, "current_stage_id", l.stageId());
        String[][] kinds = {{"goalscorers", "goals"}, {"assistscorers", "assists"}, {"cardscorers", "cards"}};
        for (int k = 0; k < 3; k++) {
            String key = kinds[k][0];
            // A list is built only when include names it or its .player or .team form.
            if (!inc.contains(key) && !inc.contains(key + ".player") && !inc.contains(key + ".team")) {
                continue;
            }
            final int kk = k;
            List<Player> ps = new ArrayList<>();
            for (Map.Entry<Player, int[]> e : counts.entrySet()) {
                if (score(e.getValue(), kk) > 0) {
                    ps.add(e.getKey());
                }
            }
            // Highest score first, ties by name; at most 25 rows.
            ps.sort(Comparator.comparingInt((Player p) -> -score(counts.get(p), kk)).thenComparing(Player::name));
            List<Object> rows = new ArrayList<>();
            for (Player p : ps.subList(0, Math.min(25, ps.size()))) {
                int[] c = counts.get(p);
                Map<String, Object> row = obj("position", rows.size() + 1, "season_id", l.seasonId, "player_id", p.id(), "team_id", teamOf.get(p).id,
                        "stage_id", l.stageId(), "type", kinds[k][1]);
                if (k == 0) {
                    row.put("goals", c[0]);
                    row.put("penalty_goals", c[1]);
                } else if (k == 1) {
                    row.put("assists", c[2]);
                } else {
                    row.put("yellowcards", c[3]);
                    row.put("redcards", c[4]);
                }
                if (inc.contains(key + ".player")) {
                    row.put("player", data(playerJson(p, teamOf.get(p))));
                }
                if (inc.contains(key + ".team")) {
                    row.put("team", data(teamJson(teamOf.get(p))));
                }
                rows.add(row);
            }
            out.put(key, data(rows));
        }
        return out;
    }

    /**
     * Goals rank by goals, then penalty goals (7 goals with 2 penalties score 702); cards by red
     * cards, then yellow.
     */
    static int score(int[] c, int kind) {
        return kind == 0 ? c[0] * 100 + c[1] : kind == 1 ? c[2] : c[4] * 100 + c[3];
    }

    // ---------------------------------------------------------------- https://www.goal.com/

    static String slug(String s) {
        // Accents are dropped after NFD decomposition and each run of other characters becomes one
        // hyphen: "Café  Nord!" gives "cafe-nord".
        return java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    /**
     * The fixture id goes in base 36: id 1000 gives "rs".
     */
    static String href(Fx f) {
        return "/en-in/match/" + slug(f.home.name) + "-vs-" + slug(f.away.name) + "/" + Long.toString(f.id, 36);
    }

    /**
     * The language segment s[1] is not checked; the fixtures and live lists include both feeds.
     */
    static Reply goal(String path, String[] s, long now) {
        if (s.length == 4 && s[2].equals("fixtures") && s[3].matches("\\d{4}-\\d{2}-\\d{2}")) {
            return goalList("Fixtures " + s[3], day(LocalDate.parse(s[3]).toEpochDay(), now));
        }
        if (s.length == 3 && s[2].equals("live-scores")) {
            return goalList("Live scores", day(Math.floorDiv(now, DAY), now));
        }
        // A match path has five parts, /en-in/match/{slug}/{id}, or six with the page name before
        // the id, /en-in/match/{slug}/{page}/{id}; only the id picks the fixture and the slug is
        // not compared.
        if ((s.length == 5 || s.length == 6) && s[2].equals("match") && s[s.length - 1].matches("[0-9a-z]+")) {
            Fx f = fixture(Long.parseLong(s[s.length - 1], 36), now);
            if (f == null) {
                return Reply.notFound(path);
            }
            String title = f.home.name + " vs " + f.away.name;
            if (s.length == 5) {
                return Reply.html(title, matchHeader(f));
            }
            switch (s[4]) {
                case "preview":
                    return Reply.html(title + " preview", headToHead(f, now) + lastMatches(f, now));
                case "lineups":
                    return Reply.html(title + " line-ups", lineups(f));
                case "stats":
                    return Reply.html(title + " stats", matchStats(f));
                default:
                    return Reply.notFound(path);
            }
        }
        return Reply.notFound(path);
    }

    /**
     * "" before kick-off, "HT", "FT", or the minute with an apostrophe while live: "54'".
     */
    static String statusText(Fx f) {
        return f.status.equals("NS") ? "" : f.status.equals("FT") ? "FT" : f.status.equals("HT") ? "HT" : f.minute + "'";
    }

    /**
     * Fixtures are grouped under the leagues in list order, with a heading for every league even
     * if it has no fixture that day; row classes mark not started, played and live, and goals show
     * only after kick-off.
     */
    static Reply goalList(String title, List<Fx> fixtures) {
        StringBuilder b = new StringBuilder("<div class=\"main-content\">");
        for (League l : leagues) {
            b.append("<div class=\"competition-matches\"><div class=\"competition-header\"><a href=\"/en-in/").append(l.slug)
                    .append("\"><h2 class=\"competition-name\">").append(esc(l.name)).append("</h2></a></div><div class=\"match-row-list\">");
            for (Fx f : fixtures) {
                if (f.lg != l) {
                    continue;
                }
                String st = statusText(f);
                b.append("<div class=\"match-row ").append(f.status.equals("NS") ? "status-fix" : f.status.equals("FT") ? "status-pld" : "status-live")
                        .append("\"><a class=\"match-main-data-link\" href=\"").append(href(f)).append("\"><div class=\"match-status\"><time data-utc=\"")
                        .append(f.kickoff).append("\"></time>").append(st.isEmpty() ? "" : "<span>" + st + "</span>").append("</div>");
                for (int side = 0; side < 2; side++) {
                    Team t = f.team(side);
                    b.append("<div class=\"team-").append(side == 0 ? "home" : "away").append("\"><span class=\"crest\"><noscript><img alt=\"")
                            .append(esc(t.name)).append("\" src=\"").append(CREST).append("teams/30x30/uuid_").append(t.uuid()).append(".png\"></noscript></span>")
                            .append("<span class=\"team-name\">").append(esc(t.name)).append("</span>")
                            .append(f.started() ? "<span class=\"goals\">" + goalsOf(f, side) + "</span>" : "").append("</div>");
                }
                b.append("</a></div>");
            }
            b.append("</div></div>");
        }
        return Reply.html(title, b.append("</div>"));
    }

    /**
     * The state shows the kick-off time until the match starts; scorers are grouped by name in
     * order of first goal with minute and "pen" or "og", e.g. "(12', 67' pen)", and an own goal is
     * listed under the side it counted for.
     */
    static String matchHeader(Fx f) {
        StringBuilder b = new StringBuilder("<div class=\"mr-gutters\"><div class=\"widget-match-header\"><div class=\"widget-match-header__info\">");
        b.append("<div class=\"widget-match-header__state\">").append(f.started() ? statusText(f) : clock(f.kickoff, "HH:mm")).append("</div>");
        b.append("<div class=\"widget-match-header__score\">").append(f.started() ? f.hs + " - " + f.as : "vs").append("</div></div>");
        for (int side = 0; side < 2; side++) {
            Map<String, List<String>> scorers = new LinkedHashMap<>();
            for (Ev e : f.shown()) {
                if (e.result != null && goalSide(e) == side) {
                    scorers.computeIfAbsent(e.player.name(), k -> new ArrayList<>())
                            .add(e.minute + "'" + (e.type.equals("penalty") ? " pen" : e.type.equals("own-goal") ? " og" : ""));
                }
            }
            b.append("<div class=\"widget-match-header__team\"><span class=\"widget-match-header__name\">").append(esc(f.team(side).name))
                    .append("</span></div><div class=\"widget-match-header__scorers-names--").append(side == 0 ? "home" : "away").append("\">");
            for (Map.Entry<String, List<String>> e : scorers.entrySet()) {
                b.append("<span>").append(esc(e.getKey())).append(" (").append(String.join(", ", e.getValue())).append(")</span> ");
            }
            b.append("</div>");
        }
        return b.append("</div></div>").toString();
    }

    /** The last finished meetings of the two teams (up to five, found by walking back from the match day). */
    static String headToHead(Fx f, long now) {
        // Looks back at most 399 days and stops once five meetings are found; pairs() cheaply
        // tells which days the two teams met, and only those days are rebuilt with day().
        List<Fx> meetings = new ArrayList<>();
        for (long d = f.day - 1; d > f.day - 400 && meetings.size() < 5; d--) {
            for (Team[] p : f.lg.pairs(d)) {
                if ((p[0].id == f.home.id || p[1].id == f.home.id) && (p[0].id == f.away.id || p[1].id == f.away.id)) {
                    for (Fx m : day(d, now)) {
                        // The pair's first team is the home side, which picks the one fixture of
                        // that meeting; only FT meetings count.
                        if (m.lg == f.lg && m.home.id == p[0].id && m.status.equals("FT")) {
                            meetings.add(m);
                        }
                    }
                }
            }
        }
        // wins counts wins of this match's home team, draws and wins of its away team; home and
        // away split the wins by where they were won, index 0 for this match's home team and 1 for
        // its away team.
        int[] wins = new int[3], home = new int[2], away = new int[2];
        for (Fx m : meetings) {
            int a = m.home.id == f.home.id ? 0 : 1;
            int ga = goalsOf(m, a), gb = goalsOf(m, 1 - a);
            wins[ga > gb ? 0 : ga == gb ? 1 : 2]++;
            if (ga > gb) {
                (a == 0 ? home : away)[0]++;
            } else if (gb > ga) {
                (a == 1 ? home : away)[1]++;
            }
        }
        StringBuilder b = new StringBuilder("<div class=\"widget-match-head-to-head\"><div class=\"widget-match-head-to-head__header-text\">Head to Head</div>");
        b.append("<div class=\"widget-match-head-to-head__total-matches\">").append(meetings.size()).append(" matches</div>");
        b.append("<div class=\"widget-match-head-to-head__row-container\">");
        bar(b, "Total wins", wins[0], wins[2]);
        bar(b, "Home wins", home[0], home[1]);
        bar(b, "Away wins", away[0], away[1]);
        b.append("</div><div class=\"widget-match-head-to-head__last-five-summary\">");
        String[] items = {wins[0] + " " + f.home.name, wins[1] + " Draws", wins[2] + " " + f.away.name};
        for (String item : items) {
            b.append("<div class=\"widget-match-head-to-head__last-five-summary-item\">").append(esc(item)).append("</div>");
        }
        b.append("</div>");
        for (Fx m : meetings) {
            b.append("<a class=\"widget-match-head-to-head__last-five-row\" href=\"").append(href(m)).append("\"><time data-utc=\"").append(m.kickoff)
                    .append("\"></time><div class=\"widget-match-head-to-head__last-five-row-result\">").append(esc(m.home.name + " " + m.hs + " - " + m.as + " " + m.away.name))
                    .append("</div></a>");
        }
        return b.append("</div>").toString();
    }

    static void bar(StringBuilder b, String title, int a, int c) {
        // The first count's share in whole percent, 50/50 when both are zero: 3 against 1 gives 75
        // and 25.
        int pct = a + c == 0 ? 50 : Math.round(100f * a / (a + c));
        b.append("<div class=\"widget-match-head-to-head__row-bar\"><div class=\"widget-match-head-to-head__row-bar-header\">")
                .append("<span class=\"widget-match-head-to-head__row-bar-header-result\">").append(a).append("</span>")
                .append("<span class=\"widget-match-head-to-head__row-bar-header-title\">").append(title).append("</span>")
                .append("<span class=\"widget-match-head-to-head__row-bar-header-result\">").append(c).append("</span></div>")
                .append("<div class=\"widget-match-head-to-head__row-bar-strip\"><span class=\"widget-match-head-to-head__row-bar-strip-home\" style=\"width: ")
                .append(pct).append("%;\"></span><span class=\"widget-match-head-to-head__row-bar-strip-away\" style=\"width: ").append(100 - pct).append("%;\"></span></div></div>");
    }

    /** Each team's last five finished matches in the competition before the match day. */
    static String lastMatches(Fx f, long now) {
        // Scans the 29 days before the match day, newest first; W, D or L is from that team's
        // side.
        StringBuilder b = new StringBuilder("<div class=\"widget-match-last-matches\">");
        for (int side = 0; side < 2; side++) {
            Team t = f.team(side);
            b.append("<div class=\"widget-match-last-matches__").append(side == 0 ? "home" : "away").append("\"><div class=\"widget-match-last-matches__header\">")
                    .append("<a class=\"widget-match-last-matches__header-crest\" data-team=\"").append(esc(t.name)).append("\" href=\"/en-in/team/")
                    .append(slug(t.name)).append("/").append(t.uuid()).append("\"><img src=\"").append(CREST).append("teams/30x30/uuid_").append(t.uuid())
                    .append(".png\" alt=\"").append(esc(t.name)).append("\"></a><span>").append(esc(t.name)).append("</span></div>");
            int found = 0;
            for (long d = f.day - 1; d > f.day - 30 && found < 5; d--) {
                for (Fx m : day(d, now)) {
                    if (m.lg == f.lg && (m.home.id == t.id || m.away.id == t.id) && m.status.equals("FT")) {
                        int me = m.home.id == t.id ? 0 : 1;
                        int gf = goalsOf(m, me), ga = goalsOf(m, 1 - me);
                        b.append("<a class=\"widget-match-last-matches__row\" href=\"").append(href(m)).append("\"><time data-utc=\"").append(m.kickoff)
                                .append("\"></time><div class=\"widget-match-last-matches__row-result\">").append(esc(m.home.name + " " + m.hs + " - " + m.as + " " + m.away.name))
                                .append("</div><div class=\"widget-match-last-matches__row-match\">").append(gf > ga ? "W" : gf == ga ? "D" : "L").append("</div></a>");
                        found++;
                    }
                }
            }
            b.append("</div>");
        }
        return b.append("</div>").toString();
    }

    /**
     * Before kick-off the same eleven are labelled "Expected XI".
     */
    static String lineups(Fx f) {
        StringBuilder b = new StringBuilder("<div class=\"widget-match-lineups\"><div class=\"widget-match-lineups__teams\">");
        for (int side = 0; side < 2; side++) {
            Team t = f.team(side);
            b.append("<div class=\"widget-match-lineups__").append(side == 0 ? "home" : "away").append("\"><div class=\"widget-match-lineups__headline\">")
                    .append("<div class=\"widget-match-lineups__headline-text\">").append(f.started() ? "Starting XI" : "Expected XI")
                    .append("</div><a class=\"widget-match-lineups__headline-result\" href=\"/en-in/team/").append(slug(t.name)).append("/").append(t.uuid())
                    .append("\">").append(esc(t.name + " " + t.formation)).append("</a></div><ul>");
            for (Player p : t.starters()) {
                b.append("<li><span class=\"widget-match-lineups__member-photo\"><img src=\"").append(CREST).append("players/50x50/").append(p.id())
                        .append(".png\" alt=\"\"></span><span class=\"widget-match-lineups__number\">").append(p.number())
                        .append("</span><span class=\"widget-match-lineups__name\">").append(esc(p.name())).append("</span></li>");
            }
            b.append("<li class=\"widget-match-lineups__coach\"><span class=\"widget-match-lineups__name\">").append(esc(t.coach)).append("</span></li></ul></div>");
        }
        return b.append("</div></div>").toString();
    }

    static String matchStats(Fx f) {
        StringBuilder b = new StringBuilder("<div class=\"widget-match-stats\">");
        // Values come from stat() and cards(), so they follow the minutes played; pass accuracy is
        // a whole percent rounded down (412 of 500 gives 82), and before kick-off every value is
        // "-".
        String[] labels = {"Possession", "Shots", "Shots on target", "Corners", "Fouls", "Offsides", "Yellow cards", "Red cards", "Passes", "Pass accuracy"};
        for (String label : labels) {
            b.append("<div class=\"widget-match-stats__row\">");
            for (int side = 0; side < 2; side++) {
                int v = switch (label) {
                    case "Possession" -> stat(f, side, 0);
                    case "Shots" -> stat(f, side, 1);
                    case "Shots on target" -> stat(f, side, 2);
                    case "Corners" -> stat(f, side, 7);
                    case "Fouls" -> stat(f, side, 6);
                    case "Offsides" -> stat(f, side, 8);
                    case "Yellow cards" -> cards(f, side, "yellowcard");
                    case "Red cards" -> cards(f, side, "redcard");
                    case "Passes" -> stat(f, side, 4);
                    default -> stat(f, side, 4) == 0 ? 0 : 100 * stat(f, side, 5) / stat(f, side, 4);
                };
                String value = f.started() ? v + (label.equals("Possession") || label.equals("Pass accuracy") ? "%" : "") : "-";
                // The label is written just before the away value so it sits between the two.
                if (side == 1) {
                    b.append("<span class=\"widget-match-stats__name\">").append(label).append("</span>");
                }
                b.append("<span class=\"widget-match-stats__").append(side == 0 ? "home" : "away").append("\">").append(value).append("</span>");
            }
            b.append("</div>");
        }
        return b.append("</div>").toString();
    }

    // ---------------------------------------------------------------- rankings: 11v11, transfermarkt, uefa

    static Reply fifaRanking(String path, String[] s) {
        // /teams/{slug}/option/ranking shows the team with up to five places either side; a path
        // containing /fullranking/true lists every team.
        if (s.length < 5 || !s[1].equals("teams") || !s[3].equals("option") || !s[4].equals("ranking")) {
            return Reply.notFound(path);
        }
        // Entries are [name, points, change]; current rank sorts by points, previous rank by
        // points minus change, so 1500.00 points after +12.50 ranks as 1487.50 before.
        List<List<Object>> teams = new ArrayList<>();
        for (Object o : list(map(sites.get("fifa_ranking")).get("teams"))) {
            teams.add(list(o));
        }
        List<List<Object>> before = new ArrayList<>(teams);
        teams.sort(Comparator.comparingDouble(t -> -dbl(t.get(1))));
        before.sort(Comparator.comparingDouble(t -> -(dbl(t.get(1)) - dbl(t.get(2)))));
        int at = -1;
        // The team is found by the slug of its name; with two equal slugs the later entry wins
        // because the loop does not stop.
        for (int i = 0; i < teams.size(); i++) {
            if (slug(str(teams.get(i).get(0))).equals(s[2])) {
                at = i;
            }
        }
        if (at < 0) {
            return Reply.notFound(path);
        }
        boolean full = path.contains("/fullranking/true");
        StringBuilder b = new StringBuilder("<h1>" + esc(str(teams.get(at).get(0))) + " - FIFA ranking</h1><table class=\"ranking\"><thead><tr>"
                + "<th>Rank</th><th>Team</th><th>Points</th><th>Previous</th><th>Change</th></tr></thead><tbody>");
        // Five above to five below, clipped at the ends: a team at rank 3 shows ranks 1 to 8.
        for (int i = full ? 0 : Math.max(0, at - 5); i < (full ? teams.size() : Math.min(teams.size(), at + 6)); i++) {
            List<Object> t = teams.get(i);
            String name = str(t.get(0));
            b.append("<tr").append(i == at ? " class=\"selected\"" : "").append("><td>").append(i + 1).append("</td><td><img src=\"https://www.11v11.com/images/flags/")
                    .append(slug(name)).append(".png\" alt=\"\"> <a href=\"/teams/").append(slug(name)).append("/\">").append(esc(name)).append("</a></td><td>")
                    .append(String.format(Locale.ROOT, "%.2f", dbl(t.get(1)))).append("</td><td>").append(before.indexOf(t) + 1).append("</td><td>")
                    .append(String.format(Locale.ROOT, "%+.2f", dbl(t.get(2)))).append("</td></tr>");
        }
        return Reply.html("FIFA ranking", b.append("</tbody></table>"));
    }

    /** One transfermarkt row: rank, then a cell holding the inline table (picture + name link / second line), then cells. */
    static String tmRow(int rank, String img, String imgAttr, String name, String second, String... cells) {
        // The name and second line are escaped here and the profile link is the slug of the name;
        // the extra cells go in as given, so callers escape their text.
        StringBuilder b = new StringBuilder("<tr><td class=\"zentriert\">").append(rank).append("</td><td><table class=\"inline-table\"><tbody><tr><td rowspan=\"2\"><a href=\"#\"><img ")
                .append(imgAttr).append("=\"").append(img).append("\" alt=\"\"></a></td><td class=\"hauptlink\"><a href=\"/").append(slug(name)).append("/profil\">")
                .append(esc(name)).append("</a></td></tr><tr><td>").append(esc(second)).append("</td></tr></tbody></table></td>");
        for (String c : cells) {
            b.append("<td class=\"zentriert\">").append(c).append("</td>");
        }
        return b.append("</tr>").toString();
    }

    /**
     * Flags are PNG, portraits and crests JPG, each named by slug.
     */
    static String tmImage(String kind, String name) {
        return "https://img.a.transfermarkt.technology/" + kind + "/" + slug(name) + (kind.equals("flagge") ? ".png" : ".jpg");
    }

    static Reply transfermarkt(String path, String[] s, Map<String, String> q, long now) {
        // Seasons are named by the year they start, switching in July: a day in June of year Y is
        // in season Y − 1.
        LocalDate today = LocalDate.ofEpochDay(Math.floorDiv(now, DAY));
        int current = today.getMonthValue() >= 7 ? today.getYear() : today.getYear() - 1;
        boolean gallery = path.startsWith("/scorer/topscorer/statistik/");
        if (gallery || path.equals("/statistik/topscorer")) {
            // saison_id wins, then the gallery path's fifth part when it is four digits, then the
            // current season; a non-numeric saison_id ends in a 500.
            int season = Integer.parseInt(q.getOrDefault("saison_id", gallery && s.length > 4 && s[4].matches("\\d{4}") ? s[4] : String.valueOf(current)));
            List<int[]> rows = new ArrayList<>();
            List<Object> players = list(map(sites.get("scorers")).get("players"));
            for (int i = 0; i < players.size(); i++) {
                List<Object> p = list(players.get(i));
                // Each player's numbers are the data file's figures times a share from 0.6 to 1.4,
                // drawn from a Random seeded by season and list position, so a season always shows
                // the same table. A row holds list index, goals, assists, penalties capped at
                // goals, games 26–38, and the file's index-4 value moved by season − 2022.
                Random r = new Random(season * 131L + i);
                double share = 0.6 + 0.8 * r.nextDouble();
                rows.add(new int[]{i, (int) Math.round(num(p.get(5)) * share), (int) Math.round(num(p.get(6)) * share),
                        (int) Math.min(Math.round(num(p.get(7)) * share), Math.round(num(p.get(5)) * share)), 26 + r.nextInt(13), (int) num(p.get(4)) - 2022 + season});
            }
            // Goals first, then assists, highest first.
            rows.sort(Comparator.comparingInt((int[] x) -> -x[1]).thenComparingInt(x -> -x[2]));
            // The end year is shortened without padding: season 2023 shows "2023/24", 2008 shows
            // "2008/9".
            StringBuilder b = new StringBuilder("<h1>Top scorers " + season + "/" + (season + 1) % 100 + "</h1><table class=\"items\"><tbody>");
            for (int k = 0; k < rows.size(); k++) {
                int[] x = rows.get(k);
                List<Object> p = list(players.get(x[0]));
                String name = str(p.get(0)), club = str(p.get(1)), nat = "<img src=\"" + tmImage("flagge", str(p.get(2))) + "\" title=\"" + esc(str(p.get(2))) + "\">";
                String crest = "<a href=\"#\" title=\"" + esc(club) + "\"><img src=\"" + tmImage("wappen", club) + "\" alt=\"\"></a>";
                // The two layouts differ in cell order; minutes are games × 80, and minutes per
                // goal is "-" when there is no goal.
                b.append(gallery
                        ? tmRow(k + 1, tmImage("portrait", name), "data-src", name, str(p.get(3)), nat, String.valueOf(x[5]), String.valueOf(x[4]),
                        String.valueOf(x[2]), String.valueOf(x[3]), String.valueOf(x[4] * 80), "<a href=\"#\" title=\"" + esc(club) + "\">" + esc(club) + "</a>", String.valueOf(x[1]))
                        : tmRow(k + 1, tmImage("portrait", name), "data-src", name, str(p.get(3)), nat, String.valueOf(x[5]), crest, String.valueOf(x[4]),
                        String.valueOf(x[4] * 80), x[1] == 0 ? "-" : x[4] * 80 / x[1] + "'", String.valueOf(x[1]), String.valueOf(x[2]), String.valueOf(x[3])));
            }
            return Reply.html("Top scorers", b.append("</tbody></table>"));
        }
        if (s.length == 4 && s[1].equals("erfolge") && s[3].equals("statistik")) {
            // titel_id must be all digits and a key of titles, and the path's second part must
            // equal that title's kind; otherwise a 404.
            Map<String, Object> title = q.getOrDefault("titel_id", "").matches("\\d+") ? map(map(sites.get("titles")).get(q.get("titel_id"))) : null;
            if (title == null || !s[2].equals(title.get("kind"))) {
                return Reply.notFound(path + "?titel_id=" + q.get("titel_id"));
            }
            Map<String, List<List<Object>>> byName = new LinkedHashMap<>();
            // Winners are [year, name, club, the value a coach's flag image is named by]; wins
            // under the same name merge into one row.
            for (Object o : list(title.get("winners"))) {
                byName.computeIfAbsent(str(list(o).get(1)), k -> new ArrayList<>()).add(list(o));
            }
            List<List<List<Object>>> ranked = new ArrayList<>(byName.values());
            // Most titles first; ties go to the name whose last listed win has the later year.
            ranked.sort(Comparator.comparingInt((List<List<Object>> w) -> -w.size()).thenComparingLong(w -> -num(w.get(w.size() - 1).get(0))));
            boolean coach = s[2].equals("trainertitel");
            StringBuilder b = new StringBuilder("<h1>" + esc(str(title.get("name"))) + "</h1><table class=\"items\"><tbody>");
            for (int k = 0; k < ranked.size(); k++) {
                List<List<Object>> w = ranked.get(k);
                List<Object> last = w.get(w.size() - 1);
                StringBuilder years = new StringBuilder();
                // All years of that name's wins, joined by ", ".
                for (List<Object> x : w) {
                    years.append(years.length() == 0 ? "" : ", ").append(num(x.get(0)));
                }
                String name = str(last.get(1)), club = str(last.get(2));
                b.append(tmRow(k + 1, coach ? tmImage("flagge", str(last.get(3))) : tmImage("portrait", name), "src", name, club,
                        "<a href=\"#\"><img src=\"" + tmImage("wappen", club) + "\" alt=\"\"></a>", String.valueOf(w.size()), years.toString()));
            }
            return Reply.html(str(title.get("name")), b.append("</tbody></table>"));
        }
        return Reply.notFound(path);
    }

    static Reply uefa(String path, String[] s) {
        if (s.length != 4 || !s[1].equals("nationalassociations") || !s[2].equals("uefarankings") || !s[3].matches("country|futsal")) {
            return Reply.notFound(path);
        }
        // country ranks by each entry's third value, futsal by its fourth; the second value names
        // the flag image, and scores show with three decimals.
        int col = s[3].equals("country") ? 2 : 3;
        List<List<Object>> rows = new ArrayList<>();
        for (Object o : list(map(sites.get("uefa_ranking")).get("associations"))) {
            rows.add(list(o));
        }
        rows.sort(Comparator.comparingDouble(r -> -dbl(r.get(col))));
        StringBuilder b = new StringBuilder("<h1>UEFA " + s[3] + " coefficients</h1><pk-table class=\"table--standings\"><pk-table-body>");
        for (int i = 0; i < rows.size(); i++) {
            List<Object> r = rows.get(i);
            b.append("<pk-table-row><pk-table-cell><pk-identifier><span><span class=\"position\">").append(i + 1).append("</span></span><pk-badge src=\"https://img.uefa.com/imgml/flags/70x70/")
                    .append(r.get(1)).append(".png\"></pk-badge><div><span>").append(esc(str(r.get(0)))).append("</span></div></pk-identifier></pk-table-cell>")
                    .append("<pk-table-cell class=\"table_member-points\">").append(String.format(Locale.ROOT, "%.3f", dbl(r.get(col)))).append("</pk-table-cell></pk-table-row>");
        }
        return Reply.html("UEFA rankings", b.append("</pk-table-body></pk-table>"));
    }

    // ---------------------------------------------------------------- https://www.roadtrips.com/ world cup schedule

    static Reply worldCup(String path, String[] s) {
        Map<String, Object> cups = map(sites.get("world_cup"));
        if (s.length != 4 || !s[1].equals("world-cup") || !s[2].matches("\\d{4}-world-cup-packages") || !s[3].equals("schedule")
                || !cups.containsKey(s[2].substring(0, 4))) {
            return Reply.notFound(path);
        }
        // Keyed by the path's four-digit year; groups holds lists of four team names, and times
        // and venues are used in turn.
        Map<String, Object> cup = map(cups.get(s[2].substring(0, 4)));
        LocalDate start = LocalDate.parse(str(cup.get("start")));
        List<Object> times = list(cup.get("times")), venues = list(cup.get("venues")), groups = list(cup.get("groups"));
        List<String[]> rows = new ArrayList<>();
        // Three matchdays of two games per group, which together play every pairing of the four
        // teams once: 0–1 and 2–3, 0–2 and 3–1, 3–0 and 1–2.
        int[][][] rounds = {{{0, 1}, {2, 3}}, {{0, 2}, {3, 1}}, {{3, 0}, {1, 2}}};
        for (int r = 0; r < 3; r++) {
            for (int g = 0; g < groups.size(); g++) {
                for (int[] p : rounds[r]) {
                    List<Object> grp = list(groups.get(g));
                    // Day offset = matchday × groups / 2 + group / 2, so two groups play per day:
                    // with 8 groups matchday 0 fills days 0–3, matchday 1 days 4–7 and matchday 2
                    // days 8–11.
                    rows.add(new String[]{String.valueOf(r * groups.size() / 2 + g / 2), str(grp.get(p[0])), str(grp.get(p[1])),
                            "Group " + (char) ('A' + g)});
                }
            }
        }
        // Knock-outs start the day after the group stage (day 12 with 8 groups); m is the number
        // of the next match, 49 after 48 group games.
        int day = 3 * groups.size() / 2, m = rows.size() + 1;
        String[] stages = {"Round of 16", "Quarter-final", "Semi-final", "Third place", "Final"};
        int[] counts = {groups.size(), groups.size() / 2, groups.size() / 4, 1, 1};
        // With 8 groups: eight last-16 games on days 12–13 (matches 49–56), quarter-finals on day
        // 15 (57–60, the first being Winner Match 49 against Winner Match 50), semi-finals on day
        // 17 (61–62), the third-place game on day 19 between the losers of 61 and 62, and the
        // final on day 20 between their winners. ref holds the first match number of the stage
        // just built.
        for (int st = 0, ref = 0; st < stages.length; st++) {
            for (int k = 0; k < counts[st]; k++, m++) {
                String a, b;
                if (st == 0) {
                    // A last-16 game joins groups k and k xor 1: game 0 is Winner A / Runner-up B
                    // against Winner B / Runner-up A.
                    char x = (char) ('A' + k), y = (char) ('A' + (k ^ 1));
                    a = "Winner " + x + " / Runner-up " + y;
                    b = "Winner " + y + " / Runner-up " + x;
                } else {
                    String w = st == 3 ? "Loser " : "Winner ";
                    int first = st == 4 ? ref - 2 : ref;
                    a = w + "Match " + (first + (st == 4 ? 0 : 2 * k)) + " / TBD";
                    b = w + "Match " + (first + (st == 4 ? 1 : 2 * k + 1)) + " / TBD";
                }
                rows.add(new String[]{String.valueOf(day + (st == 4 ? 1 : 0) + k / 4), a, b, stages[st]});
            }
            ref = m - counts[st];
            day += st == 3 ? 0 : (counts[st] + 3) / 4 + 1;
        }
        StringBuilder html = new StringBuilder("<h1>" + s[2].substring(0, 4) + " World Cup schedule</h1><table id=\"tablepress-244\" class=\"tablepress\"><thead><tr>"
                + "<th>Date</th><th>Team</th><th></th><th>Team</th><th>Time</th><th>Stage</th><th>Venue</th></tr></thead><tbody>");
        Map<String, Integer> perDay = new HashMap<>();
        for (int n = 0; n < rows.size(); n++) {
            String[] r = rows.get(n);
            // The match's position among that day's matches picks its kick-off time; rows are
            // built in day order, so slots count up within each day.
            int slot = perDay.merge(r[0], 1, Integer::sum) - 1;
            // Venues are taken three apart: match n uses entry 3n mod the number of venues.
            html.append("<tr><td>").append(start.plusDays(Long.parseLong(r[0])).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH)))
                    .append("</td><td>").append(esc(r[1])).append("</td><td>vs</td><td>").append(esc(r[2])).append("</td><td>")
                    .append(times.get(slot % times.size())).append("</td><td>").append(r[3]).append("</td><td>")
                    .append(esc(str(venues.get(n * 3 % venues.size())))).append("</td></tr>");
        }
        return Reply.html("World Cup schedule", html.append("</tbody></table>"));
    }

    // ---------------------------------------------------------------- small helpers and a minimal JSON reader/writer

    static String esc(String s) {
        // '&' must be replaced first, or the entities the later replacements add would be escaped
        // again.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Alternating keys and values into an insertion-ordered map, so JSON keys come out in call
     * order; keys must be strings and an odd argument count throws.
     */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Parsed JSON holds LinkedHashMap, ArrayList, String, Long, Double, Boolean and null, and
     * these helpers cast to the expected type, throwing ClassCastException on a mismatch.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return (List<Object>) o;
    }

    static String str(Object o) {
        return (String) o;
    }

    /**
     * Integers parse as Long and other numbers as Double, so num and dbl take either; a missing
     * value throws.
     */
    static long num(Object o) {
        return ((Number) o).longValue();
    }

    static double dbl(Object o) {
        return ((Number) o).doubleValue();
    }

    /**
     * A recursive reader with cursor i for well-formed input: the character after a key is skipped
     * as the colon, a comma before a closing bracket is allowed, and objects keep key order.
     */
    static final class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        static Object parse(String s) {
            return new Json(s).value();
        }

        void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        /**
         * The first non-blank character decides the kind of value.
         */
        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                for (ws(); s.charAt(i) != '}'; ws()) {
                    String k = (String) value();
                    ws();
                    i++; // ':'
                    m.put(k, value());
                    ws();
                    if (s.charAt(i) == ',') {
                        i++;
                    }
                }
                i++;
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                for (ws(); s.charAt(i) != ']'; ws()) {
                    l.add(value());
                    ws();
                    if (s.charAt(i) == ',') {
                        i++;
                    }
                }
                i++;
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char x = s.charAt(i);
                    if (x == '\\') {
                        x = s.charAt(++i);
                        if (x == 'u') {
                            x = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                            i += 4;
                        } else {
                            x = x == 'n' ? '\n' : x == 't' ? '\t' : x;
                        }
                    }
                    b.append(x);
                }
                i++;
                return b.toString();
            }
            int start = i;
            // A bare value runs to the next comma, bracket or whitespace: true, false and null
            // become their values, a plain integer a Long and anything else goes through
            // Double.parseDouble, so "1.5" and "2e3" become doubles.
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            String t = s.substring(start, i);
            return t.equals("true") ? Boolean.TRUE : t.equals("false") ? Boolean.FALSE : t.equals("null") ? null
                    : t.matches("-?\\d+") ? (Object) Long.parseLong(t) : (Object) Double.parseDouble(t);
        }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(o, b);
            return b.toString();
        }

        /**
         * Maps, lists and strings are written recursively; anything else is appended through
         * toString, so numbers and booleans print as they are and null prints as null.
         */
        static void write(Object o, StringBuilder b) {
            if (o instanceof Map<?, ?> m) {
                b.append('{');
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    // A comma goes before every entry but the first, which is recognised by the
                    // '{' just written.
                    if (b.charAt(b.length() - 1) != '{') {
                        b.append(',');
                    }
                    write(e.getKey(), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (o instanceof List<?> l) {
                b.append('[');
                for (int k = 0; k < l.size(); k++) {
                    b.append(k == 0 ? "" : ",");
                    write(l.get(k), b);
                }
                b.append(']');
            } else if (o instanceof String str) {
                b.append('"');
                for (char c : str.toCharArray()) {
                    b.append(c == '"' ? "\\\"" : c == '\\' ? "\\\\" : c == '\n' ? "\\n" : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
                }
                b.append('"');
            } else {
                b.append(o);
            }
        }
    }
}
