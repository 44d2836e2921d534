package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10055 extends Tabelle700 {
}
