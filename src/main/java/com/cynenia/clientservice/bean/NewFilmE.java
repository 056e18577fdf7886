/*
 * Holds a list of films, each with id, name, grade, director, actor, logo and time strings, all
 * read through getters only.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class NewFilmE {
    private List<MovieListBean> movieList;

    public List<MovieListBean> getMovieList() {
        return movieList;
    }

    public static class MovieListBean {
        private String id;
        private String name;
        /**
         * grade and time are strings, so numeric comparisons need parsing, and actor is a single
         * string rather than a list.
         */
        private String grade;
        private String director;
        private String actor;
        private String logo;
        private String time;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getGrade() {
            return grade;
        }

        public String getDirector() {
            return director;
        }

        public String getActor() {
            return actor;
        }

        public String getLogo() {
            return logo;
        }

        public String getTime() {
            return time;
        }
    }
}
