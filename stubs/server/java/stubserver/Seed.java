// Stand-in for the travel agency's back-office records behind its REST server: the airports,
// countries, daily flight schedule, fare rules, coupons, user accounts and offered app version,
// read from the plain JSON files under stubs/server/data/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

final class Seed {
    static final class Airport {
        String abb, city_fa, city_en, fa_name, en_name, country_en, country_fa;
        boolean useful;
    }

    static final class Country {
        String text, countryEn;
        int id, code, type;
    }

    /** One flight of the schedule; it departs every day. Fares and taxes are in rials by passenger type. */
    static final class Flight {
        int id, seats;
        String airline_fa, airline_en, airline_abb, iata_code, flight_no, origin, destination,
                dept_time, arrival_time, cabin_class, airplane, flight_type, sub_system, office;
        Map<String, Integer> main, customer, tax;
    }

    static final class Coupon {
        String code, expire_date;
        long discount_amount, invoice_min_amount, invoice_max_amount;
    }

    static final class User {
        int id, sex;
        String name, lastname, email, abb, mobile_code, mobile, password;
        long credit;

        String username() {
            return mobile_code + mobile;
        }
    }

    static final class Version {
        int version_code;
        String version_name;
    }

    List<Airport> airports;
    List<Country> countries;
    List<Flight> flights;
    List<Coupon> coupons;
    List<User> users;
    Version version;
    /** flight type -> passenger type -> rule lines */
    Map<String, Map<String, List<String>>> rules;

    static Seed load(File dir) throws IOException {
        Seed s = new Seed();
        s.airports = read(dir, "airports.json", new TypeToken<List<Airport>>() { }.getType());
        s.countries = read(dir, "countries.json", new TypeToken<List<Country>>() { }.getType());
        s.flights = read(dir, "flights.json", new TypeToken<List<Flight>>() { }.getType());
        s.coupons = read(dir, "coupons.json", new TypeToken<List<Coupon>>() { }.getType());
        s.users = read(dir, "users.json", new TypeToken<List<User>>() { }.getType());
        s.version = read(dir, "version.json", Version.class);
        s.rules = read(dir, "rules.json", new TypeToken<Map<String, Map<String, List<String>>>>() { }.getType());
        for (Flight f : s.flights)
            if (f.id < 1 || f.id > 99)
                throw new IOException("flight ids must lie in 1..99: " + f.id);
        return s;
    }

    private static <T> T read(File dir, String name, Type type) throws IOException {
        String json = new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        return new Gson().fromJson(json, type);
    }
}
