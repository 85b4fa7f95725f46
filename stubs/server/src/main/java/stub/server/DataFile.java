/*
 * Part of the stand-in XNav server (see README, stubs/): reads the data files under src/main/resources.
 */
package stub.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class DataFile {

	/**
	 * @return the rows of a table file: one row a line, fields split on '|' and trimmed; blank lines and lines
	 *         that start with '#' left out
	 */
	public static List rows(String resource) {
		List rows = new ArrayList();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(open(resource), StandardCharsets.UTF_8));
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				line = line.trim();
				if (line.length() > 0 && !line.startsWith("#")) {
					String[] fields = line.split("\\|", -1);
					for (int i = 0; i < fields.length; i++) {
						fields[i] = fields[i].trim();
					}
					rows.add(fields);
				}
			}
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + resource, e);
		}
		return rows;
	}

	public static Properties properties(String resource) {
		Properties properties = new Properties();
		try {
			InputStream in = open(resource);
			properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + resource, e);
		}
		return properties;
	}

	private static InputStream open(String resource) throws IOException {
		InputStream in = DataFile.class.getClassLoader().getResourceAsStream(resource);
		if (in == null) {
			throw new IOException("No data file " + resource);
		}
		return in;
	}
}
